package com.android.network.core;

/**
 * The common shape of an api response body: a code, a message and the data. Bodies that implement
 * it are checked by the network layer, which hands unsuccessful ones to the ApiHandler.
 */
public interface Result<T> {

    T getData();

    int getCode();

    String getMessage();

    boolean isSuccess();
}
