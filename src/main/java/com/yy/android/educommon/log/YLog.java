package com.yy.android.educommon.log;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log: logcat lines under the caller's tag, and the names of the day's log files.
 */
public class YLog {
    private static boolean appIdLogEnabled;

    public static void info(Object tag, String msg) {
        Log.i(String.valueOf(tag), msg);
    }

    public static void e(Object tag, String msg, Throwable t) {
        Log.e(String.valueOf(tag), msg, t);
    }

    public static void error(Object tag, String msg, Throwable t) {
        Log.e(String.valueOf(tag), msg, t);
    }

    /** Whether log files are kept per app id. */
    public static boolean isAppIdLogEnabled() {
        return appIdLogEnabled;
    }

    /** The day's log file, e.g. "2024-05-01.log". */
    public static String getLogFileName(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date) + ".log";
    }

    /** The day's log file of one app, e.g. "tiku-2024-05-01.log". */
    public static String getLogFileName(String appId, Date date) {
        return appId + "-" + getLogFileName(date);
    }

    public static void error(Object tag, Throwable t) {
        Log.e(String.valueOf(tag), String.valueOf(t), t);
    }
}
