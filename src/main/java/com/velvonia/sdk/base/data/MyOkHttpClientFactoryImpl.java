package com.velvonia.sdk.base.data;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import zlc.season.rxdownload3.http.OkHttpClientFactory;

/**
 * The client RxDownload downloads with: the same timeouts and TLS checks as the api client.
 */
public class MyOkHttpClientFactoryImpl implements OkHttpClientFactory {

    @Override
    public OkHttpClient build() {
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .build();
    }
}
