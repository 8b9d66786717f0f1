package com.zaltenex.android.hqdns;

import okhttp3.OkHttpClient;

/**
 * The app's one HTTP client.
 */
public class OkHttpHelper {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static OkHttpClient getClient() {
        return CLIENT;
    }
}
