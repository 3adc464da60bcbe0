/*
 * Declares fragment-scoped Dagger Android subcomponents for the three home fragments, so the host
 * activity's graph can inject each one.
 */
package com.velvonia.home.injection

import com.android.base.dagger.FragmentScope
import com.velvonia.home.main.HomeFragment
import com.velvonia.home.main.MainFragment
import com.velvonia.home.main.MineFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeInternalModule {

    /**
     * Each method generates its own subcomponent, so scoped bindings live once per fragment
     * instance.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeIndexFragmentInjector(): HomeFragment


    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeMainFragmentInjector(): MainFragment


    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeMineFragmentInjector(): MineFragment
}
