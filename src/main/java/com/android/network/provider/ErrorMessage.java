/*
 * Declares one text per failure kind, and each method gets the throwable behind the failure, so an
 * implementation can build its text from it.
 */
package com.android.network.provider;

/**
 * User-facing text for each kind of network failure (see ErrorMessageFactory).
 */
public interface ErrorMessage {

    /**
     * A CharSequence return allows styled text as well as a plain String.
     */
    CharSequence netErrorMessage(Throwable exception);

    CharSequence serverDataErrorMessage(Throwable exception);

    CharSequence serverErrorMessage(Throwable exception);

    CharSequence clientRequestErrorMessage(Throwable exception);

    CharSequence loginExpiredRequestErrorMessage(Throwable exception);

    CharSequence wafErrorMessage(Throwable exception);

    CharSequence Error404Message(Throwable exception);

    CharSequence unknowErrorMessage(Throwable exception);
}
