package com.lorlanex.android.tiku.utils;

import android.util.Log;

/**
 * Logs under the caller's name: a String tag as it is, any other caller by its class name.
 */
public class LogUtils {
    private static final String TAG = "tiku";

    public static void v(Object caller, String msg) {
        Log.v(tag(caller), msg);
    }

    public static void d(Object caller, String msg) {
        Log.d(tag(caller), msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void w(Object caller, String msg) {
        Log.w(tag(caller), msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(Object caller, String msg) {
        Log.e(tag(caller), msg);
    }

    private static String tag(Object caller) {
        return caller instanceof String ? (String) caller : caller == null ? TAG : caller.getClass().getSimpleName();
    }
}
