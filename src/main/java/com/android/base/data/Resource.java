package com.android.base.data;

import androidx.annotation.NonNull;

/**
 * State of a request as a screen observes it: loading (optionally with data such as a message),
 * success with its data, or error with its cause. A Java class, so Kotlin callers may read
 * isLoading()/isError()/isSuccess() both as calls and as properties.
 */
public class Resource<T> {

    private static final int STATUS_LOADING = 0;
    private static final int STATUS_SUCCESS = 1;
    private static final int STATUS_ERROR = 2;

    /**
     * The loading state without data.
     */
    @SuppressWarnings("rawtypes")
    public static final Resource Loading = new Resource<>(STATUS_LOADING, null, null);

    private final int mStatus;
    private final T mData;
    private final Throwable mError;

    private Resource(int status, T data, Throwable error) {
        mStatus = status;
        mData = data;
        mError = error;
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(STATUS_LOADING, null, null);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(STATUS_LOADING, data, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Success<>(data);
    }

    public static <T> Resource<T> error(@NonNull Throwable error) {
        return new Error<>(error);
    }

    public boolean isLoading() {
        return mStatus == STATUS_LOADING;
    }

    public boolean isSuccess() {
        return mStatus == STATUS_SUCCESS;
    }

    public boolean isError() {
        return mStatus == STATUS_ERROR;
    }

    /**
     * The data of this state, null when it has none.
     */
    public T data() {
        return mData;
    }

    /**
     * The cause of an error state, null for the other states.
     */
    public Throwable error() {
        return mError;
    }

    public T orElse(T other) {
        return mData != null ? mData : other;
    }

    public static final class Success<T> extends Resource<T> {
        public Success(T data) {
            super(STATUS_SUCCESS, data, null);
        }
    }

    public static final class Error<T> extends Resource<T> {
        public Error(@NonNull Throwable error) {
            super(STATUS_ERROR, null, error);
        }
    }
}
