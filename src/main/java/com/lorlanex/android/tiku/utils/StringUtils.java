package com.lorlanex.android.tiku.utils;

public class StringUtils {
    /** True for null and "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** True for null, "" and blanks only. */
    public static boolean isNullString(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** The key of a user's permission for a question box, e.g. "7_101". */
    public static String intToString(int userId, Long boxId) {
        return userId + "_" + boxId;
    }
}
