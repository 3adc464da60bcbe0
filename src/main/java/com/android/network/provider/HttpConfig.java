package com.android.network.provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public interface HttpConfig {

    void configHttp(OkHttpClient.Builder builder);

    /**
     * @return true when the builder got its converters and call adapters here, so the network
     * layer adds none of its own
     */
    boolean configRetrofit(Retrofit.Builder builder);

    String baseUrl();
}
