package com.lorlanex.android.tiku.utils;

import android.content.Context;
import android.util.Log;

/**
 * Reports a user action to the statistics service; here the event is logged.
 */
public class HiidoUtil {
    public static void onEvent(Context context, String event) {
        Log.i("HiidoUtil", event);
    }
}
