/*
 * Public factory that Java callers reach as static
 * SchedulerProviders.newDefaultSchedulerProvider(), since the implementation class is internal.
 */
@file:JvmName("SchedulerProviders")

package com.android.base.rx

fun newDefaultSchedulerProvider(): SchedulerProvider = DefaultSchedulerProvider()
