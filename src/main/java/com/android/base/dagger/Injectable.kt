package com.android.base.dagger

/**
 * Marks an activity or fragment whose members are injected by dagger-android.
 */
interface Injectable
