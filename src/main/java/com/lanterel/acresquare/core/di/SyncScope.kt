package com.lanterel.acresquare.core.di

import javax.inject.Scope

/**
 * One instance for the life of the sync component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SyncScope
