package com.android.network;

import androidx.annotation.NonNull;

import com.android.network.provider.GlobeNetHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hands each request and each response, with its body read as text, to the GlobeNetHandler. The
 * body is peeked, so the response still carries it afterwards.
 */
final class GlobeNetInterceptor implements Interceptor {

    private final GlobeNetHandler mHandler;

    GlobeNetInterceptor(GlobeNetHandler handler) {
        mHandler = handler;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = mHandler.onHttpRequestBefore(chain, chain.request());
        Response response = chain.proceed(request);
        String result = response.peekBody(Long.MAX_VALUE).string();
        return mHandler.onHttpResultResponse(result, chain, response);
    }
}
