/*
 * Wraps android.util.Log. Single-argument calls log under the fixed tag "tiku", and the others log
 * under a tag taken from their first argument.
 */
package com.lorlanex.android.tiku.utils;

import android.util.Log;

/**
 * Logging with a tag taken from an object's class or given as text.
 */
public class LogUtils {
    private static final String TAG = "tiku";

    private static String tag(Object o) {
        // A String is used as the tag itself; any other object gives its class's simple name, so a
        // HomeActivity instance gives "HomeActivity". Null throws.
        return o instanceof String ? (String) o : o.getClass().getSimpleName();
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(Object o, String msg) {
        Log.d(tag(o), msg);
    }

    public static void e(Object o, String msg) {
        Log.e(tag(o), msg);
    }

    public static void v(Object o, String msg) {
        Log.v(tag(o), msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void w(Object o, String msg) {
        Log.w(tag(o), msg);
    }
}
