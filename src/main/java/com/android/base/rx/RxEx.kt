package com.android.base.rx

import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Subscribes with onSuccess only; an error is logged and otherwise dropped.
 */
fun <T> Maybe<T>.subscribeIgnoreError(onSuccess: (T) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { Timber.e(it, "subscribeIgnoreError") })
