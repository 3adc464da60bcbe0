package com.android.network.gson;

import com.google.gson.Gson;

/**
 * The one Gson instance shared by the network layer and its callers.
 */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static Gson gson() {
        return GSON;
    }
}
