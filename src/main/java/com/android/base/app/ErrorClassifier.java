package com.android.base.app;

import androidx.annotation.NonNull;

/**
 * Given by the app to BaseKit.init: deals with the failure of a request the way the app chose
 * (tells the user, sends them to log in again, ...).
 */
public interface ErrorClassifier {

    void httpError(@NonNull Throwable throwable);
}
