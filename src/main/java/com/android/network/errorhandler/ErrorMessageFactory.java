/*
 * Turns any throwable from a network call into a user-facing message, using the ErrorMessage texts
 * supplied by the provider that NetContext holds. The checks run in a fixed order: connection
 * failures first, then ServerErrorException by its type, then HttpException by status code, and
 * finally the throwable's own message. If a branch produces nothing, or only a blank string, the
 * method falls back to the provider's unknown-error text, so the caller gets that text rather than
 * an empty message.
 */
package com.android.network.errorhandler;

import com.android.network.NetContext;
import com.android.network.exception.NetworkErrorException;
import com.android.network.exception.ServerErrorException;
import com.android.network.provider.ErrorMessage;

import java.io.IOException;

import retrofit2.HttpException;

import timber.log.Timber;

public class ErrorMessageFactory {

    /**
     * Examples: an HttpException with code 401 gives the login-expired text, 404 gives the
     * client-request text, 503 gives the server text, and 302 matches no branch and ends with the
     * unknown-error text.
     */
    public static CharSequence createMessage(Throwable throwable){
        // The ErrorMessage source is looked up again on every call, not cached, so a provider
        // swapped in NetContext takes effect on the next call.
        ErrorMessage mErrorMessage= NetContext.get().netProvider().errorMessage();
        Timber.d("createMessage with："+throwable);

        CharSequence msg=null;

        // Any IOException subclass lands here, even when it also carries an HTTP-like meaning,
        // because this test runs before the HttpException one.
        if(throwable instanceof IOException || throwable instanceof NetworkErrorException){
            msg= mErrorMessage.netErrorMessage(throwable);
        }else if(throwable instanceof ServerErrorException){
            int error=((ServerErrorException) throwable).getErrorType();
            if(error==ServerErrorException.SERVER_DATA_ERROR){
                msg= mErrorMessage.serverDataErrorMessage(throwable);
            }else if(error==ServerErrorException.UNKNOW_ERROR){
                msg= mErrorMessage.serverErrorMessage(throwable);
            }
        }else if(throwable instanceof HttpException){
            int code=((HttpException) throwable).code();
            // Every 5xx status is treated as a server error, whatever the exact code.
            if(code>=500){//服务端错误
                msg= mErrorMessage.serverErrorMessage(throwable);
            }else if(code>=400){//客户端错误
                if(code==401) {//登录失效
                    msg = mErrorMessage.loginExpiredRequestErrorMessage(throwable);
                }else{
                    msg = mErrorMessage.clientRequestErrorMessage(throwable);
                }
            }

        }else {
            // Only throwables outside the three handled families use their own message; a null or
            // blank message drops to the fallback.
            msg=throwable.getMessage();
        }

        // This also catches blank strings returned by the provider's own methods, not only the
        // null left by unmatched branches.
        if(isEmpty(msg)){
            msg= mErrorMessage.unknowErrorMessage(throwable);
        }

        return msg;
    }

    /**
     * Whitespace-only text counts as empty: "  " trims to length 0, so it returns true.
     */
    private static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }
}
