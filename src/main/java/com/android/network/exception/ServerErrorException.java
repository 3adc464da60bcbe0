/*
 * Exception for business-level server failures, tagged with an int type that ErrorMessageFactory
 * reads to pick a message.
 */
package com.android.network.exception;

import androidx.annotation.NonNull;

public class ServerErrorException extends Exception {

    private final int mErrorType;

    //业务未知错误
    public static final int UNKNOW_ERROR=0x1;

    //业务Json解析错误
    public static final int SERVER_DATA_ERROR=0x2;

    public ServerErrorException(int errorType){
        super();
        mErrorType=errorType;
    }

    public int getErrorType() {
        return mErrorType;
    }

    @NonNull
    @Override
    public String toString() {
        // Any type other than UNKNOW_ERROR, including values outside the two constants, gets the
        // Json-format label.
        return super.toString()+(mErrorType==UNKNOW_ERROR?" 未知错误 ":" Json 格式错误 ");
    }
}
