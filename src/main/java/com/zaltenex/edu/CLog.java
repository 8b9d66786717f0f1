package com.zaltenex.edu;

import android.util.Log;

import com.lorlanex.android.tiku.TikuApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The live-class log: debug lines through log, notable events through info. Its log files are
 * kept per app in files/clog/APP_ID.
 */
public class CLog {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    /** The paths of the module's log files of the app. */
    public static List<String> getLogFilePaths(String appId) {
        List<String> paths = new ArrayList<>();
        File[] files = new File(TikuApp.getInstance().getFilesDir(), "clog/" + appId).listFiles();
        if (files != null) {
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }
}
