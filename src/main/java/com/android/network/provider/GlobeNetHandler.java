package com.android.network.provider;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sees every request before it is sent and every response with its body text, and may replace
 * either. Runs as an OkHttp interceptor, so whatever it throws fails the call.
 */
public interface GlobeNetHandler {

    Response onHttpResultResponse(String result, Interceptor.Chain chain, Response response);

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
