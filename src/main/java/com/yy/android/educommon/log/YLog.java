package com.yy.android.educommon.log;

import android.util.Log;

/**
 * The app's log, tagged with the simple class name of the object that logs.
 */
public class YLog {
    public static void error(Object tag, String msg, Throwable t) {
        Log.e(tag.getClass().getSimpleName(), msg, t);
    }
}
