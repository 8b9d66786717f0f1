package com.zaltenex.whiteboard;

import android.content.Context;

/**
 * Screen-size helpers.
 */
public class DisplayUtils {
    /** Dips to whole pixels at the context's density. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
