/*
 * Supplies the network layer's pluggable parts. Each field is handed by DataContext to NetContext
 * at setup. They cover client timeouts and TLS and logging settings, plus a global handler that
 * stamps outgoing requests and checks every response. The rest are a hook for expired logins, an
 * error-data stub adapter, localized error messages and an exception factory. On each call,
 * onHttpRequestBefore adds the token and agent headers. onHttpResultResponse then checks the HTTP
 * status, parses the JSON body, and turns failing codes into RuntimeExceptions. It stores any
 * returned token, which the next request picks up. The token and user state live in the app data
 * source.
 */
package com.velvonia.sdk.base.data;

import android.text.TextUtils;

import com.android.base.utils.ResourceUtils;
import com.android.network.core.ExceptionFactory;
import com.android.network.core.Result;
import com.android.network.exception.LoginExpiredException;
import com.android.network.exception.StopServerException;
import com.android.network.provider.ApiHandler;
import com.android.network.provider.ErrorDataAdapter;
import com.android.network.provider.ErrorMessage;
import com.android.network.provider.GlobeNetHandler;
import com.android.network.provider.HttpConfig;
import com.velvonia.sdk.base.AppContext;
import com.velvonia.sdk.base.R;
import com.velvonia.sdk.base.config.StatisticAgent;
import com.velvonia.sdk.base.data.api.ApiHelper;
import com.velvonia.sdk.base.data.api.ApiSpecification;
import com.velvonia.sdk.base.data.api.HttpResult;
import com.velvonia.sdk.base.utils.JsonUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSession;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Retrofit;

import timber.log.Timber;

final class NetProviderImpl {

    HttpConfig mHttpConfig = new HttpConfig() {
        private static final int CONNECTION_TIME_OUT = 10;
        private static final int IO_TIME_OUT = 20;
        @Override
        public void configHttp(OkHttpClient.Builder builder) {
            // Connect timeout is 10 seconds. Read and write timeouts are 20 seconds each.
            builder.connectTimeout(CONNECTION_TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(IO_TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(IO_TIME_OUT,TimeUnit.SECONDS)
                    .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager())
                    .hostnameVerifier(SSLSocketClient.getHostnameVerifier());
            // The logging interceptor is added before the API interceptors. As the outermost
            // application interceptor, it sees the request before they change it and the response
            // after they have handled it.
            configDebug(builder);
            ApiSpecification.configHttp(builder); // api 形式的的拦截器配置
        }
        void configDebug(OkHttpClient.Builder builder) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> Timber.tag("===OkHttp Logging===").i(message));
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(httpLoggingInterceptor);
        }

        @Override
        public boolean configRetrofit(Retrofit.Builder builder) {
            return false;
        }

        @Override
        public String baseUrl() {
            // Read through DataContext on each call rather than cached in this config.
            return DataContext.baseUrl();
        }
    };

    /**
     * Hostname verifier that accepts every host.
     */
    private static boolean verifyHostname(String hostname, SSLSession session) {
        Timber.d("hostnameVerifier called with: hostname 、session = [" + hostname + "、" + session.getProtocol() + "]");
        return true;
    }



    final GlobeNetHandler mGlobeNetHandler=new GlobeNetHandler() {
        /**
         *  true ：代表该请求 ， api 配置的 host 与 Application 里配置的是同一个url
         * @param response
         * @return
         */
        private boolean isCurrentAppDomain(Response response) {
            // Compares hosts only, so a different scheme or port on the same host still counts as
            // a match.
            String domain = response.request().url().host();
            // The base URL must parse as an http or https URL. HttpUrl.parse returns null
            // otherwise, and host() would then throw.
            String baseDomain = HttpUrl.parse(URLProviderKt.getBaseUrl()).host();
            return domain.equals(baseDomain);
        }


        @Override
        public Response onHttpResultResponse(String result, Interceptor.Chain chain, Response response) {
            // The HTTP status is checked before the body, so expired-login and WAF responses never
            // reach JSON parsing. The exceptions are wrapped in RuntimeException because this
            // override declares no checked exceptions.
            if(ApiHelper.isLoginExpired(response.code())){
                throw new RuntimeException(new LoginExpiredException(response.code(), ResourceUtils.getString(R.string.error_login_expired)));
            }else if(ApiHelper.isWAFExpired(response.code())){
                throw new RuntimeException(ResourceUtils.getString(R.string.error_waf_interceptor));
            }
            Timber.d("response_code="+response.code());
            Timber.d("request header " + response.request().headers().toString());
            Timber.d("onHttpResultResponse result = " + result);
            JSONObject resultObj = null;
            try {
                // A body that is not a JSON object, including an empty string, fails here and
                // surfaces as a RuntimeException.
                resultObj = new JSONObject(result);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // A missing code becomes -1 and a missing message an empty string. Such a body then
            // goes through the checks below like any other code.
            int httpResultCode = resultObj.optInt(HttpResult.CODE_KEY, -1);
            String msg = resultObj.optString(HttpResult.MESSAGE_KEY, "");
            Timber.d("httpresult_code="+httpResultCode+"httpresult_msg"+msg);
            // A deleted user only triggers a notification to the data source. Processing
            // continues, so the same code still meets the stop-service and success checks.
            if(ApiHelper.isUserDeleted(httpResultCode)){
                AppContext.appDataSource().ifUserDeleted();
            }
            if (ApiHelper.isStopService(httpResultCode)) {
                throw new RuntimeException(new StopServerException(msg));
            }

            if (!ApiHelper.isSuccess(httpResultCode)) {
                // The server's message text becomes the exception message. Callers therefore see
                // the server's wording for any failing code.
                throw new RuntimeException(msg);
            }

            isCurrentAppDomain(response);
            // the token is taken from responses of every domain
            boolean isCurrentAppDomain = true;
            // Reached only for successful results. An absent or empty header leaves the stored
            // token unchanged; a non-empty one replaces it.
            String token = response.header("token");
            if (isCurrentAppDomain && !TextUtils.isEmpty(token)) {

                    AppContext.appDataSource().putAppToken(token);
            }

            return response;
        }

        @Override
        public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
            // Read on every request, so a token stored from one response is sent with the next
            // request.
            String token=AppContext.appDataSource().appToken();
            Timber.d("token present = " + !TextUtils.isEmpty(token));

            // The agent payload is rebuilt and serialized to JSON for every request.
            String agent= JsonUtils.toJson(new StatisticAgent());
            Request.Builder requestBuilder = request.newBuilder();// 在请求头里添加 token、User-Agent 与 Analyse-Agent
            // header() replaces any existing value of the same name instead of adding a second
            // one. Before login the token header may be an empty string.
            return requestBuilder
                    .header("token",token)
                    .header("User-Agent",AppContext.appDataSource().getUserAgent())
                    .header("Analyse-Agent",agent).build();
        }
    };

    /**
     * Runs for each API result. Both ordinary and SSO login expiry go to DataContext, so init must
     * have completed before any request returns.
     */
    ApiHandler mApiHandler = result -> {
        int code = result.getCode();
        if (ApiHelper.isLoginExpired(code) || ApiHelper.isSSOLoginExpired(code)) {
            DataContext.getInstance().publishLoginExpired(code);
        }
    };

    /**
     * Both methods delegate to ApiHelper, so a stub created for an error body is recognized later
     * by isErrorDataStub.
     */
    ErrorDataAdapter mErrorDataAdapter = new ErrorDataAdapter() {
        @Override
        public Object createErrorDataStub(Type type, Annotation[] annotations, Retrofit retrofit, ResponseBody errorBody) {
            return ApiHelper.newErrorDataStub();
        }

        @Override
        public boolean isErrorDataStub(Object dataCreatedByAdapter) {
            return ApiHelper.isDataError(dataCreatedByAdapter);
        }
    };

    /**
     * Each error category maps to one fixed string resource, whatever the exception passed in.
     */
    ErrorMessage mErrorMessage = new ErrorMessage() {
        @Override
        public CharSequence netErrorMessage(Throwable exception) {
            return ResourceUtils.getString(R.string.error_net_error);
        }

        @Override
        public CharSequence serverDataErrorMessage(Throwable exception) {
            return ResourceUtils.getString(R.string.error_service_data_error);
        }

        @Override
        public CharSequence serverErrorMessage(Throwable exception) {
            return ResourceUtils.getString(R.string.error_service_error);
        }

        @Override
        public CharSequence clientRequestErrorMessage(Throwable exception) {
            return ResourceUtils.getString(R.string.error_request_error);
        }

        @Override
        public CharSequence loginExpiredRequestErrorMessage(Throwable exception) {
            return ResourceUtils.getString(R.string.error_login_expired);
        }
        @Override
        public CharSequence wafErrorMessage(Throwable exception) {
            return ResourceUtils.getString(R.string.error_waf_interceptor);
        }

        @Override
        public CharSequence Error404Message(Throwable exception) {
            return ResourceUtils.getString(R.string.error_404);
        }

        @Override
        public CharSequence unknowErrorMessage(Throwable exception) {
            return ResourceUtils.getString(R.string.error_unknow);
        }
    };

    ExceptionFactory mExceptionFactory = new ExceptionFactory() {
        final int CODE_DEVICE_ALREADY_BOUND = 2; // 设备已绑定(单设备登录, 设备在其他设备上登录)
        final int CODE_DEVICE_NOT_EXIST = 20; // 手机设备号不存在
        @Override
        public Exception create(Result result) {
            return null;
        }
    };


}
