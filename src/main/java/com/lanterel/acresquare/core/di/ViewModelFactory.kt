/*
 * Turns the injected map of ViewModel classes to providers into a ViewModelProvider.Factory.
 */
package com.lanterel.acresquare.core.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Builds the view models bound in ViewModelModule; each create asks the class's provider for a new
 * instance.
 */
@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Tries the exact class first, then the first entry whose key is a subclass of the
        // requested class. Asking for ViewModel itself matches whichever entry the map iterates
        // first; a class with no entry throws IllegalArgumentException.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        // Unchecked because of erasure; the type is only checked where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }
}
