/*
 * Callback that receives a Result when an API call reports an error.
 */
package com.android.network.provider;

import androidx.annotation.NonNull;

import com.android.network.core.Result;

public interface ApiHandler {

    void onApiError(@NonNull Result result);
}
