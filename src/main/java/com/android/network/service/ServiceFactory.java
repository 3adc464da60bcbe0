package com.android.network.service;

import retrofit2.Retrofit;

/**
 * Creates the Retrofit implementations of the api interfaces.
 */
public class ServiceFactory {

    private final Retrofit mRetrofit;

    public ServiceFactory(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }
}
