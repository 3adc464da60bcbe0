/*
 * Sits between Retrofit and the Gson converter: request bodies go straight to Gson, while a
 * response body that is malformed or does not fit the type becomes the ErrorDataAdapter's stub, so
 * the failure surfaces in ApiCall rather than during conversion.
 */
package com.android.network;

import com.android.network.provider.ErrorDataAdapter;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Wraps the Gson converter: a body Gson cannot parse becomes the ErrorDataAdapter's stub, which
 * ApiCall then fails as a data error.
 */
final class ErrorDataConverterFactory extends Converter.Factory {

    private final Converter.Factory mDelegate;
    private final ErrorDataAdapter mErrorDataAdapter;

    ErrorDataConverterFactory(Converter.Factory delegate, ErrorDataAdapter errorDataAdapter) {
        mDelegate = delegate;
        mErrorDataAdapter = errorDataAdapter;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter<ResponseBody, ?> converter = mDelegate.responseBodyConverter(type, annotations, retrofit);
        // No Gson converter for this type: null lets Retrofit try other converter factories.
        if (converter == null) {
            return null;
        }
        return body -> {
            try {
                return converter.convert(body);
            } catch (JsonParseException | MalformedJsonException e) {
                return mErrorDataAdapter.createErrorDataStub(type, annotations, retrofit, body);
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Requests are serialized by Gson unchanged.
        return mDelegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
