/*
 * Shows toasts. The short and long helpers go through the application context, so the toast holds
 * no reference to the calling screen; show uses the given context and any duration.
 */
package com.lorlanex.android.tiku.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showShort(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, int textRes) {
        Toast.makeText(context.getApplicationContext(), textRes, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void show(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
