package com.lorlanex.android.tiku.utils;

import android.util.Log;

/**
 * Debug log tagged with the caller's class.
 */
public class LogUtils {
    public static void d(Object caller, String msg) {
        Log.d(caller == null ? "tiku" : caller.getClass().getSimpleName(), msg);
    }
}
