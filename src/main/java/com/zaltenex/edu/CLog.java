package com.zaltenex.edu;

import android.util.Log;

/**
 * The live-class log: debug lines through log, notable events through info.
 */
public class CLog {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
