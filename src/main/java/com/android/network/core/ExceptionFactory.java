package com.android.network.core;

import androidx.annotation.NonNull;

/**
 * Turns an unsuccessful Result into the exception its call fails with. Returning null lets the
 * Result through to the caller unchanged.
 */
public interface ExceptionFactory {

    Exception create(@NonNull Result result);
}
