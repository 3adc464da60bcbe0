package com.android.network.provider;

/**
 * Asked before each api call; a call made while it answers false fails with
 * NetworkErrorException without being sent.
 */
public interface NetworkChecker {

    boolean isConnected();
}
