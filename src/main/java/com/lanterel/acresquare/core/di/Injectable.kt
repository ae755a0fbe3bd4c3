package com.lanterel.acresquare.core.di

/**
 * Marks an activity or fragment that [AppInjector] injects as soon as it is created.
 */
interface Injectable
