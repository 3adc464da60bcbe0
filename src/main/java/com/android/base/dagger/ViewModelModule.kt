package com.android.base.dagger

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

/**
 * Installed in each activity subcomponent: the ViewModelProvider.Factory injected there is a
 * ViewModelFactory over that subcomponent's ViewModel map.
 */
@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
