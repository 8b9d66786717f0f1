package com.zaltenex.ghost.utils;

import android.content.Context;

/**
 * Converts between density-independent and physical pixels.
 */
public class DisplayUtils {

    /**
     * dp to pixels, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
