/*
 * Holds the process-wide network setup: one NetContext whose OkHttpClient, ServiceFactory and
 * NetProvider stay null until Builder.setup runs. The Builder collects the app's handlers, then
 * setup wires the GlobeNetHandler into an OkHttp interceptor, the HttpConfig into client and
 * Retrofit configuration, and the remaining parts into a NetProvider handed to the call adapter.
 */
package com.android.network;

import com.android.network.core.ExceptionFactory;
import com.android.network.gson.GsonUtils;
import com.android.network.provider.ApiHandler;
import com.android.network.provider.ErrorDataAdapter;
import com.android.network.provider.ErrorMessage;
import com.android.network.provider.GlobeNetHandler;
import com.android.network.provider.HttpConfig;
import com.android.network.provider.NetworkChecker;
import com.android.network.service.ServiceFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry point of the network layer. The app configures it once through newBuilder()...setup(),
 * which builds the OkHttpClient and the Retrofit behind serviceFactory().
 */
public final class NetContext {

    /**
     * Created eagerly when the class loads; get always returns this instance.
     */
    private static final NetContext INSTANCE = new NetContext();

    private NetProvider mNetProvider;
    private OkHttpClient mHttpClient;
    private ServiceFactory mServiceFactory;

    private NetContext() {
    }

    public static NetContext get() {
        return INSTANCE;
    }

    /**
     * Each builder writes into this same instance, so calling setup again replaces the client and
     * factories for later callers.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    public NetProvider netProvider() {
        return mNetProvider;
    }

    public ServiceFactory serviceFactory() {
        return mServiceFactory;
    }

    public OkHttpClient httpClient() {
        return mHttpClient;
    }

    public static final class Builder {

        private final NetContext mNetContext;
        private ApiHandler mApiHandler;
        private HttpConfig mHttpConfig;
        private NetworkChecker mNetworkChecker;
        private ErrorDataAdapter mErrorDataAdapter;
        private ErrorMessage mErrorMessage;
        private ExceptionFactory mExceptionFactory;
        private GlobeNetHandler mGlobeNetHandler;

        private Builder(NetContext netContext) {
            mNetContext = netContext;
        }

        /**
         * Sets the ApiHandler that ApiCall notifies of each unsuccessful Result.
         */
        public Builder aipHandler(ApiHandler apiHandler) {
            mApiHandler = apiHandler;
            return this;
        }

        public Builder httpConfig(HttpConfig httpConfig) {
            mHttpConfig = httpConfig;
            return this;
        }

        public Builder networkChecker(NetworkChecker networkChecker) {
            mNetworkChecker = networkChecker;
            return this;
        }

        public Builder errorDataAdapter(ErrorDataAdapter errorDataAdapter) {
            mErrorDataAdapter = errorDataAdapter;
            return this;
        }

        public Builder errorMessage(ErrorMessage errorMessage) {
            mErrorMessage = errorMessage;
            return this;
        }

        public Builder exceptionFactory(ExceptionFactory exceptionFactory) {
            mExceptionFactory = exceptionFactory;
            return this;
        }

        /**
         * GlobeNetInterceptor calls this handler for every request and response.
         */
        public Builder globalHttpHandler(GlobeNetHandler globeNetHandler) {
            mGlobeNetHandler = globeNetHandler;
            return this;
        }

        /**
         * The GlobeNetHandler interceptor goes in first, so the interceptors of the HttpConfig
         * (logging among them) see the request it prepared.
         */
        public void setup() {
            // Parts never set on the builder are passed as null; ApiCall calls the network
            // checker, error data adapter, API handler and exception factory without null checks.
            NetProvider netProvider = new NetProvider(mApiHandler, mNetworkChecker, mErrorDataAdapter,
                    mErrorMessage, mExceptionFactory, mGlobeNetHandler);

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .addInterceptor(new GlobeNetInterceptor(mGlobeNetHandler));
            // httpConfig must have been set; the config can change anything on the client builder
            // before it is built once here.
            mHttpConfig.configHttp(clientBuilder);
            OkHttpClient httpClient = clientBuilder.build();

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(mHttpConfig.baseUrl())
                    .client(httpClient);
            // A true return means the config set up Retrofit itself, and none of the default
            // converter and call adapter factories are added.
            if (!mHttpConfig.configRetrofit(retrofitBuilder)) {
                // Retrofit tries call adapter factories in the order added, so Call return types
                // reach ApiCallAdapterFactory and RxJava types fall through to the RxJava factory.
                retrofitBuilder
                        .addConverterFactory(new ErrorDataConverterFactory(
                                GsonConverterFactory.create(GsonUtils.gson()), mErrorDataAdapter))
                        .addCallAdapterFactory(new ApiCallAdapterFactory(netProvider,
                                httpClient.dispatcher().executorService()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            }

            // Assigned only once building succeeded, so a failure above leaves any earlier setup
            // in place.
            mNetContext.mNetProvider = netProvider;
            mNetContext.mHttpClient = httpClient;
            mNetContext.mServiceFactory = new ServiceFactory(retrofitBuilder.build());
        }
    }
}
