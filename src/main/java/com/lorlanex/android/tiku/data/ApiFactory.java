/*
 * Eagerly created, process-wide access point to the server APIs. Each getter asks DataApiFactory
 * again on every call; nothing is cached in this class.
 */
package com.lorlanex.android.tiku.data;

import com.edu24.data.DataApiFactory;
import com.edu24.data.server.impl.ITikuApi;
import com.lorlanex.android.tiku.TikuApp;

/**
 * The server APIs for the question-bank screens, built by DataApiFactory.
 */
public class ApiFactory {
    private static final ApiFactory INSTANCE = new ApiFactory();

    public static ApiFactory getInstance() {
        return INSTANCE;
    }

    public ITikuApi getTikuApi() {
        // Passes the application instance, not a screen's context.
        return DataApiFactory.getInstance().getTikuApi(TikuApp.getInstance());
    }

    public com.edu24.data.server.impl.IJApi getJApi() {
        return DataApiFactory.getInstance().getJApi();
    }
}
