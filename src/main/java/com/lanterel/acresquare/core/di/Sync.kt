package com.lanterel.acresquare.core.di

import javax.inject.Qualifier

/**
 * The repositories that a full sync pulls.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Sync
