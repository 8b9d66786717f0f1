/*
 * Sends error and warning messages to logcat and appends each one as a line to a per-day file
 * under the app's files directory, in a logs folder. YLog names the file from the current date.
 * Every call opens that file in append mode and closes it again after one line.
 */
package com.lorlanex.android.tiku.utils.local_log;

import android.util.Log;

import com.lorlanex.android.tiku.TikuApp;
import com.yy.android.educommon.log.YLog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Logs to logcat and to the day's log file in the app's files/logs, which feedback can upload.
 */
public class LocalLog {
    public static File getLogFilePath(String fileName) {
        File dir = new File(TikuApp.getInstance().getFilesDir(), "logs");
        // Creates the folder if it is missing, on every lookup, so the writer below can open the
        // file.
        dir.mkdirs();
        return new File(dir, fileName);
    }

    public static void e(Object tag, String msg, Throwable t) {
        Log.e(String.valueOf(tag), msg, t);
        // The stack trace follows on the next lines, so one entry can span many lines of the file.
        write("E", tag, msg + "\n" + Log.getStackTraceString(t));
    }

    public static void e(Object tag, String msg) {
        Log.e(String.valueOf(tag), msg);
        write("E", tag, msg);
    }

    public static void w(Object tag, String msg) {
        Log.w(String.valueOf(tag), msg);
        write("W", tag, msg);
    }

    private static void write(String level, Object tag, String msg) {
        // The true flag makes FileWriter append; try-with-resources closes it after this one line.
        try (PrintWriter out = new PrintWriter(new FileWriter(getLogFilePath(YLog.getLogFileName(new Date())), true))) {
            out.println(new Date() + " " + level + "/" + tag + ": " + msg);
        } catch (IOException e) {
            // A failed write only reaches logcat and never the caller.
            Log.e("LocalLog", "cannot write the log file", e);
        }
    }
}
