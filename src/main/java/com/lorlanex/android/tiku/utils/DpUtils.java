package com.lorlanex.android.tiku.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class DpUtils {
    /** Dips to pixels at the density of the resources. */
    public static float dp2px(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
