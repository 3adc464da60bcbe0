/*
 * Unchecked exception whose getMessage returns the exact string passed to the constructor.
 */
package com.android.network.exception;

public class StopServerException extends RuntimeException {
    private String message;

    public StopServerException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
