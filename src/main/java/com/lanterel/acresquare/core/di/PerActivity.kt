package com.lanterel.acresquare.core.di

import javax.inject.Scope

/**
 * One instance for the life of an activity's component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
