package com.android.network.exception;

/**
 * No usable network. Unchecked, so it can be thrown from code that declares no exceptions.
 */
public class NetworkErrorException extends RuntimeException {
}
