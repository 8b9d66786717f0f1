/*
 * Keeps a "registered" flag in the private "push" preferences. register sets it true and connects
 * the push client, while unregister sets it false.
 */
package com.lorlanex.android.tiku.utils;

import android.content.Context;

import com.lorlanex.android.tiku.push.HQPushClient;

/**
 * Registers the device with the push service, or takes it off.
 */
public class PushUtils {
    public static void register(Context context) {
        context.getSharedPreferences("push", Context.MODE_PRIVATE).edit().putBoolean("registered", true).apply();
        HQPushClient.connect(context);
    }

    public static void unregister(Context context) {
        context.getSharedPreferences("push", Context.MODE_PRIVATE).edit().putBoolean("registered", false).apply();
    }
}
