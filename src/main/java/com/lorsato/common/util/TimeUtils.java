/*
 * Tells whether a Calendar falls on today or yesterday by comparing its year and day of year with
 * the current date from Calendar.getInstance.
 */
package com.lorsato.common.util;

import java.util.Calendar;

public class TimeUtils {
    public static boolean isToday(Calendar calendar) {
        return sameDay(calendar, Calendar.getInstance());
    }

    public static boolean isYesterday(Calendar calendar) {
        Calendar yesterday = Calendar.getInstance();
        // add rolls over into the year before, so on 1 January yesterday is 31 December of the
        // previous year.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return sameDay(calendar, yesterday);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
