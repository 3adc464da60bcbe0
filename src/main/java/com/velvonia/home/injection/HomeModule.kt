package com.velvonia.home.injection

import com.android.base.dagger.ActivityScope
import com.android.base.dagger.ViewModelModule
import com.velvonia.book.injection.BookInternalModule
import com.velvonia.home.main.MainActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeModule {

    /**
     * MainActivity's subcomponent installs ViewModelModule and the fragment injectors (its own and
     * the course list's BookFragment, which it hosts), so its fragments share that graph.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class,
            HomeInternalModule::class,
            BookInternalModule::class]
    )
    abstract fun contributeAccountInjector(): MainActivity


}
