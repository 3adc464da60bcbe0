/*
 * Routes Retrofit service methods that return Call through ApiCall, which checks connectivity and
 * inspects the parsed body before the caller sees it. The factory hands each adapted call the
 * shared NetProvider and Executor; execute runs the checks on the calling thread and enqueue on
 * the executor, both through the same run method, so synchronous and asynchronous callers see the
 * same failures.
 */
package com.android.network;

import androidx.annotation.NonNull;

import com.android.network.core.Result;
import com.android.network.exception.NetworkErrorException;
import com.android.network.exception.ServerErrorException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Adapts Call return types, which is what Retrofit uses for suspend functions, to ApiCall.
 */
final class ApiCallAdapterFactory extends CallAdapter.Factory {

    private final NetProvider mNetProvider;
    private final Executor mExecutor;

    ApiCallAdapterFactory(NetProvider netProvider, Executor executor) {
        mNetProvider = netProvider;
        mExecutor = executor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Any other return type, or a raw Call, gets null so Retrofit asks the next factory, such
        // as the RxJava one.
        if (getRawType(returnType) != Call.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // For Call<Result<String>> the response type is Result<String>, which the converter then
        // parses the body into.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Call<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(Call<Object> call) {
                // Each adapted call gets its own ApiCall around the Retrofit call, sharing the
                // factory's provider and executor.
                return new ApiCall<>(call, mNetProvider, mExecutor);
            }
        };
    }

    /**
     * Runs the call synchronously, on the executor when enqueued, so whatever the interceptors
     * throw (the GlobeNetHandler's exceptions too) reaches the caller unchanged instead of
     * OkHttp's dispatcher thread. A call fails without being sent when the NetworkChecker reports
     * no network, with ServerErrorException(SERVER_DATA_ERROR) when its body is an error data
     * stub, and with the ExceptionFactory's exception when its body is an unsuccessful Result.
     */
    static final class ApiCall<T> implements Call<T> {

        private final Call<T> mDelegate;
        private final NetProvider mNetProvider;
        private final Executor mExecutor;

        ApiCall(Call<T> delegate, NetProvider netProvider, Executor executor) {
            mDelegate = delegate;
            mNetProvider = netProvider;
            mExecutor = executor;
        }

        private Response<T> run() throws Exception {
            // Checked before sending, so an offline request never reaches OkHttp.
            if (!mNetProvider.networkChecker.isConnected()) {
                throw new NetworkErrorException();
            }
            Response<T> response = mDelegate.execute();
            T body = response.body();
            // An empty body, or an error response whose body Retrofit leaves null, passes through
            // unchanged for the caller to inspect.
            if (body == null) {
                return response;
            }
            // The stub comes from ErrorDataConverterFactory when Gson failed to parse the body.
            if (mNetProvider.errorDataAdapter.isErrorDataStub(body)) {
                throw new ServerErrorException(ServerErrorException.SERVER_DATA_ERROR);
            }
            // A Result whose isSuccess is false is reported to the ApiHandler first, then turned
            // into an exception by the factory.
            if (body instanceof Result && !((Result<?>) body).isSuccess()) {
                Result<?> result = (Result<?>) body;
                mNetProvider.apiHandler.onApiError(result);
                Exception exception = mNetProvider.exceptionFactory.create(result);
                // A null from the factory lets the unsuccessful Result reach the caller as a
                // normal response.
                if (exception != null) {
                    throw exception;
                }
            }
            return response;
        }

        /**
         * Checked exceptions other than IOException arrive wrapped in an IOException.
         */
        @NonNull
        @Override
        public Response<T> execute() throws IOException {
            try {
                return run();
            } catch (IOException | RuntimeException e) {
                // Rethrown as they are, since execute may throw these directly.
                throw e;
            } catch (Exception e) {
                throw new IOException(e);
            }
        }

        @Override
        public void enqueue(@NonNull Callback<T> callback) {
            // run blocks, so it is moved onto the executor, which NetContext takes from OkHttp's
            // dispatcher.
            mExecutor.execute(() -> {
                Response<T> response;
                try {
                    response = run();
                } catch (Throwable t) {
                    // Any failure, checked or not, goes to onFailure unwrapped, unlike execute;
                    // returning keeps onResponse from running too.
                    callback.onFailure(this, t);
                    return;
                }
                callback.onResponse(this, response);
            });
        }

        @Override
        public boolean isExecuted() {
            return mDelegate.isExecuted();
        }

        @Override
        public void cancel() {
            mDelegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return mDelegate.isCanceled();
        }

        @NonNull
        @Override
        public Call<T> clone() {
            // The clone wraps a fresh delegate, so it can be run again with the same checks.
            return new ApiCall<>(mDelegate.clone(), mNetProvider, mExecutor);
        }

        @NonNull
        @Override
        public Request request() {
            return mDelegate.request();
        }

        @NonNull
        @Override
        public Timeout timeout() {
            return mDelegate.timeout();
        }
    }
}
