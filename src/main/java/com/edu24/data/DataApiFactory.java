package com.edu24.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.tiku.teacher.R;
import com.edu24.data.server.impl.ITikuApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the server APIs. The server's address is the "server_base_url" preference of the
 * "server" preferences when set, else the server_base_url string resource. Answers are delivered
 * on the main thread.
 */
public class DataApiFactory {
    public static final String PREF_NAME = "server";
    public static final String KEY_BASE_URL = "server_base_url";

    private static final DataApiFactory INSTANCE = new DataApiFactory();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Retrofit retrofit;

    public static DataApiFactory getInstance() {
        return INSTANCE;
    }

    public static String getBaseUrl(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getString(KEY_BASE_URL, context.getString(R.string.server_base_url));
    }

    private synchronized Retrofit retrofit(Context context) {
        String baseUrl = getBaseUrl(context);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit;
    }

    public ITikuApi getTikuApi(Context context) {
        return retrofit(context).create(ITikuApi.class);
    }
}
