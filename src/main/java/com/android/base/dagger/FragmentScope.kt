package com.android.base.dagger

import javax.inject.Scope

/**
 * One instance per fragment subcomponent.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
