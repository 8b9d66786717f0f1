/*
 * Reads the user-protocol page's url from the app's string resources.
 */
package com.lorlanex.android.tiku.utils;

import android.content.Context;

import com.android.tiku.teacher.R;

public class AppUtils {
    public static String getUserProtocolUrl(Context context) {
        return context.getString(R.string.user_protocol_url);
    }
}
