package com.lorlanex.android.tiku.utils;

/**
 * Texts of times.
 */
public class TimeStringUtil {
    /** The time left until endTime (ms) as days, hours, minutes and seconds; zero once past. */
    public static String getLessTime(long endTime) {
        long left = Math.max(0, endTime - System.currentTimeMillis()) / 1000;
        return (left / 86400) + "天" + (left / 3600 % 24) + "时" + (left / 60 % 60) + "分" + (left % 60) + "秒";
    }
}
