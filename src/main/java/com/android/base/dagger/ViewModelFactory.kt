/*
 * Dagger injects the whole ViewModel map, and create looks up the requested class in it and asks
 * the bound Provider for an instance.
 */
package com.android.base.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds each ViewModel from the provider bound under its class with ViewModelKey.
 */
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact class match counts, so a subclass of a bound ViewModel is unknown here.
        val creator = creators[modelClass] ?: throw IllegalArgumentException("unknown model class $modelClass")
        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }
}
