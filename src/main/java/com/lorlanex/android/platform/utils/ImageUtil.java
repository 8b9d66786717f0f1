package com.lorlanex.android.platform.utils;

import android.graphics.Bitmap;

public class ImageUtil {
    /** The bitmap scaled to the size, filtered. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
