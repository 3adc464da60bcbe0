/*
 * Holds a response's status code, message and payload behind the Result interface. getCode
 * forwards to getStatus, so both report the same stored code, and success is decided by
 * ApiHelper.isSuccess rather than here.
 */
package com.velvonia.sdk.base.data.api;

import androidx.annotation.NonNull;

import com.android.network.core.Result;

/**
 * describe： 数据源--请求之后返回的数据Data
 */
public class HttpResult<T> implements Result<T> {
    
    public static String CODE_KEY = "code";
    public static String MESSAGE_KEY = "message";
    
    private int code;
    private String message;
    private T data;
    
    public HttpResult() {
        
    }
    
    HttpResult(int code) {
        this.code = code;
    }
    
    @Override
    public T getData() {
        return data;
    }
    
    @Override
    public int getCode() {
        return getStatus();
    }
    
    public int getStatus() {
        return code;
    }
    
    @Override
    public String getMessage() {
        return message;
    }
    
    @Override
    public boolean isSuccess() {
        // The success rule lives in ApiHelper, so changing what counts as success is done there,
        // not in this class.
        return ApiHelper.isSuccess(this);
    }
    
    /**
     * Returns false for a null payload even when the call succeeded, so callers that accept an
     * empty body should check isSuccess on its own.
     */
    public boolean hasData() {
        return data != null;
    }
    
    @NonNull
    @Override
    public String toString() {
        return "HttpResult{" +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
