package com.android.network.exception;

/**
 * The server no longer accepts the login; code is the code it answered with.
 */
public class LoginExpiredException extends Exception {

    private final int mCode;

    public LoginExpiredException(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
