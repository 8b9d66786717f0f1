package com.lorlanex.android.tiku.utils;

/**
 * Small helpers of the lists.
 */
public class MiscUtils {
    /** "5,9,12" for {5, 9, 12}; "" for null. */
    public static String idsToString(int[] ids) {
        StringBuilder sb = new StringBuilder();
        if (ids != null) {
            for (int id : ids) {
                sb.append(sb.length() > 0 ? "," : "").append(id);
            }
        }
        return sb.toString();
    }
}
