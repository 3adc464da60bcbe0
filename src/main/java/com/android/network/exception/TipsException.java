/*
 * Checked exception carrying a message string, read back through getMessage.
 */
package com.android.network.exception;

public class TipsException extends Exception {
    public TipsException(String s) {
        super(s);
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
