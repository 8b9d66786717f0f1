package com.lorlanex.android.tiku.theme;

import android.content.Context;

public class ThemeUtils {
    /** The resource to use in the current theme (its night variant at night, where there is one). */
    public static int resolve(Context context, int resId) {
        return ThemePlugin.getInstance().resolve(context, resId);
    }
}
