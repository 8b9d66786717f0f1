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

    /** "距结束" and the time left until endTime (ms), the time in red. */
    public static android.text.SpannableStringBuilder getLessTimeSpannableStringBuilder(android.content.Context context, long endTime) {
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder("距结束");
        int start = text.length();
        text.append(getLessTime(endTime));
        text.setSpan(new android.text.style.ForegroundColorSpan(0xFFD16969), start, text.length(),
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
