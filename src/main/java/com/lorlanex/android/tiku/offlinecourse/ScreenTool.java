/*
 * Reads the current display metrics of the context's resources into a width and height pair.
 */
package com.lorlanex.android.tiku.offlinecourse;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's size in pixels.
 */
public class ScreenTool {
    public static class Screen {
        public int width;
        public int height;
    }

    public static Screen getScreenSize(Context context) {
        // The values follow the current orientation, so width and height swap on rotation.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Screen screen = new Screen();
        screen.width = metrics.widthPixels;
        screen.height = metrics.heightPixels;
        return screen;
    }
}
