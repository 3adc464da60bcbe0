package com.android.base.dagger

import javax.inject.Scope

/**
 * One instance per activity subcomponent.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
