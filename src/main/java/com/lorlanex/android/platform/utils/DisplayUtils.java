package com.lorlanex.android.platform.utils;

import android.content.Context;
import android.content.res.Resources;

public class DisplayUtils {
    /** Dips to whole pixels at the screen's density. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The screen's width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
