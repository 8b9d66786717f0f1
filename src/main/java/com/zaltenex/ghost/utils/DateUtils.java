package com.zaltenex.ghost.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for list rows.
 */
public class DateUtils {

    /**
     * Formats a time in milliseconds as month-day hour:minute, e.g. "03-08 14:05".
     */
    public static String formatTime(long time) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
