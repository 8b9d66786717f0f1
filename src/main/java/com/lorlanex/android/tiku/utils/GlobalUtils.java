package com.lorlanex.android.tiku.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.umeng.analytics.MobclickAgent;

public class GlobalUtils {
    /** Counts the event in the analytics service. */
    public static void onEventProxy(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }

    public static void hideKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
