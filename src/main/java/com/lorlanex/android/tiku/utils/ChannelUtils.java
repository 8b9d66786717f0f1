package com.lorlanex.android.tiku.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class ChannelUtils {
    /** The CHANNEL meta-data of the application element: the store the app was published to. */
    public static String getChannel(Context context) {
        try {
            return String.valueOf(context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get("CHANNEL"));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
