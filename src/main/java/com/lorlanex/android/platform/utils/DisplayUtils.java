package com.lorlanex.android.platform.utils;

import android.content.Context;
import android.content.res.Resources;

public class DisplayUtils {
    /** Dips to whole pixels at the screen's density. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Dips to whole pixels at the context's density. */
    public static int dip2px(android.content.Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(android.content.Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(android.content.Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
