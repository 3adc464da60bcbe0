package com.velvonia.sdk.base.data.api;

import okhttp3.OkHttpClient;

/**
 * Settings every call to the app's api shares.
 */
public class ApiSpecification {

    /**
     * The api answers in JSON (see HttpResult), so every request asks for it.
     */
    public static void configHttp(OkHttpClient.Builder builder) {
        builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json")
                .build()));
    }
}
