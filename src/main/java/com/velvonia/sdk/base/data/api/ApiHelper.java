package com.velvonia.sdk.base.data.api;

/**
 * Meaning of the api's result codes (the body's code) and HTTP status codes.
 */
public class ApiHelper {

    private static final int CODE_SUCCESS = 200;
    /** HTTP 401: the token has expired */
    private static final int CODE_LOGIN_EXPIRED = 401;
    /** 设备已绑定(单设备登录, 设备在其他设备上登录), see NetProviderImpl */
    private static final int CODE_SSO_LOGIN_EXPIRED = 2;
    /** HTTP status of a request blocked by the web application firewall */
    private static final int CODE_WAF = 405;
    private static final int CODE_USER_DELETED = 410;
    private static final int CODE_STOP_SERVICE = 503;
    /** code of the stub that stands for a body that could not be read */
    private static final int CODE_DATA_ERROR = -1;

    public static boolean isSuccess(int code) {
        return code == CODE_SUCCESS;
    }

    public static boolean isSuccess(HttpResult<?> result) {
        return isSuccess(result.getCode());
    }

    public static boolean isLoginExpired(int code) {
        return code == CODE_LOGIN_EXPIRED;
    }

    public static boolean isSSOLoginExpired(int code) {
        return code == CODE_SSO_LOGIN_EXPIRED;
    }

    public static boolean isWAFExpired(int code) {
        return code == CODE_WAF;
    }

    public static boolean isUserDeleted(int code) {
        return code == CODE_USER_DELETED;
    }

    public static boolean isStopService(int code) {
        return code == CODE_STOP_SERVICE;
    }

    public static Object newErrorDataStub() {
        return new HttpResult<>(CODE_DATA_ERROR);
    }

    public static boolean isDataError(Object data) {
        return data instanceof HttpResult && ((HttpResult<?>) data).getCode() == CODE_DATA_ERROR;
    }
}
