package com.lorlanex.android.tiku.utils;

import android.content.Context;
import android.os.Build;

public class DeviceUtils {
    /** The device and system the app runs on, e.g. "Pixel 7 / Android 14 (34)". */
    public static String collectDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " / Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
    }
}
