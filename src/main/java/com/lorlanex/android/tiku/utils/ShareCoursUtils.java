/*
 * Records shared courses as boolean entries in private preferences keyed by the course id's text,
 * so course 42 is stored under "42". Ids never saved read as false.
 */
package com.lorlanex.android.tiku.utils;

import android.content.Context;

/**
 * The courses the user has shared, kept on the device.
 */
public class ShareCoursUtils {
    private static final String PREF_NAME = "shared_courses";

    public static boolean isCourseIdShared(Context context, int courseId) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(String.valueOf(courseId), false);
    }

    public static void saveSharedCourseId(Context context, int courseId) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(courseId), true).apply();
    }
}
