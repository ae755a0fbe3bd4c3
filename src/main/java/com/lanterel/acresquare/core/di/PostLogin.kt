package com.lanterel.acresquare.core.di

import javax.inject.Qualifier

/**
 * The repositories pulled once the farmer is logged in.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PostLogin
