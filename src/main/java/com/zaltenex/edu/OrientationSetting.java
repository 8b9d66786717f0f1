package com.zaltenex.edu;

import android.content.Context;
import android.content.res.Configuration;

import com.zaltenex.ghost.model.ScreenOrientation;

/**
 * The screen orientation, and whether the landscape side panel is shown (kept in preferences,
 * shown by default).
 */
public class OrientationSetting {
    private static final String PREF_NAME = "live_class_orientation";
    private static final String KEY_SLIDE_VISIBLE = "slide_visible";

    public static ScreenOrientation getOrientation(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ScreenOrientation.Landscape : ScreenOrientation.Portrait;
    }

    public static void setSlideVisible(Context context, boolean visible) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_SLIDE_VISIBLE, visible).apply();
    }

    public static boolean isSlideVisible(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_SLIDE_VISIBLE, true);
    }

    /**
     * The side panel is the slide panel: the same setting.
     */
    public static boolean isLandscapeSideVisible(Context context) {
        return isSlideVisible(context);
    }
}
