package com.lanterel.acresquare.core.di

import javax.inject.Qualifier

/**
 * The application Context, as opposed to an Activity's.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
