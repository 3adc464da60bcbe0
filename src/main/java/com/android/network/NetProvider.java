/*
 * Bundles the app-supplied handlers that NetContext.setup creates once and hands to the call
 * adapter; ApiCall reads the checker, error data adapter, API handler and exception factory while
 * running a request.
 */
package com.android.network;

import com.android.network.core.ExceptionFactory;
import com.android.network.provider.ApiHandler;
import com.android.network.provider.ErrorDataAdapter;
import com.android.network.provider.ErrorMessage;
import com.android.network.provider.GlobeNetHandler;
import com.android.network.provider.NetworkChecker;

/**
 * The app's parts of the network layer, as given to NetContext.Builder.
 */
public final class NetProvider {

    /**
     * Package-private so ApiCall in this package reads these four directly; the other two are
     * exposed through getters for other packages.
     */
    final ApiHandler apiHandler;
    final NetworkChecker networkChecker;
    final ErrorDataAdapter errorDataAdapter;
    final ExceptionFactory exceptionFactory;
    private final ErrorMessage mErrorMessage;
    private final GlobeNetHandler mGlobeNetHandler;

    NetProvider(ApiHandler apiHandler, NetworkChecker networkChecker, ErrorDataAdapter errorDataAdapter,
                ErrorMessage errorMessage, ExceptionFactory exceptionFactory, GlobeNetHandler globeNetHandler) {
        this.apiHandler = apiHandler;
        this.networkChecker = networkChecker;
        this.errorDataAdapter = errorDataAdapter;
        this.exceptionFactory = exceptionFactory;
        mErrorMessage = errorMessage;
        mGlobeNetHandler = globeNetHandler;
    }

    /**
     * Null when no GlobeNetHandler was given to the builder.
     */
    public GlobeNetHandler globeHandler() {
        return mGlobeNetHandler;
    }

    public ErrorMessage errorMessage() {
        return mErrorMessage;
    }
}
