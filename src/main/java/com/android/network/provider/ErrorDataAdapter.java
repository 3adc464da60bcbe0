package com.android.network.provider;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/**
 * Stands in for a response body that could not be parsed: the stub is returned in place of the
 * data, and a call whose body is a stub fails with a data error.
 */
public interface ErrorDataAdapter {

    Object createErrorDataStub(Type type, Annotation[] annotations, Retrofit retrofit, ResponseBody errorBody);

    boolean isErrorDataStub(Object dataCreatedByAdapter);
}
