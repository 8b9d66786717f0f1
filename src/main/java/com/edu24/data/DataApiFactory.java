package com.edu24.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.tiku.teacher.R;
import com.edu24.data.server.impl.IMsgCenterApi;
import com.edu24.data.server.impl.IOtherjApi;
import com.edu24.data.server.impl.ITikuApi;
import com.lorlanex.android.tiku.TikuApp;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the server APIs. The server's address is the "server_base_url" preference of the
 * "server" preferences when set, else the server_base_url string resource. Call answers are
 * delivered on the main thread; Observable answers on the thread that subscribes.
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
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit;
    }

    public ITikuApi getTikuApi(Context context) {
        return retrofit(context).create(ITikuApi.class);
    }

    /** The coupon API, at the server address the app is set to. */
    public IOtherjApi getOtherjApi() {
        return retrofit(TikuApp.getInstance()).create(IOtherjApi.class);
    }

    /** The message center API, at the server address the app is set to. */
    public IMsgCenterApi getMsgCenterApi() {
        return retrofit(TikuApp.getInstance()).create(IMsgCenterApi.class);
    }

    /** The mock-exam API, at the server address the app is set to. */
    public com.edu24.data.server.impl.IJApi getJApi() {
        return retrofit(TikuApp.getInstance()).create(com.edu24.data.server.impl.IJApi.class);
    }
}
