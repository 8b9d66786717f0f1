package com.lorlanex.android.platform.stat;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/** Counts the app's events with the analytics service. */
public class StatAgent {
    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }
}
