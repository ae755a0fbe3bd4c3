package com.lanterel.acresquare.core.di

import javax.inject.Qualifier

/**
 * The repositories pulled right after login, before the farmer's data.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PreLogin
