/*
 * Reads this app's own package record for its meta-data and version values. NameNotFoundException
 * is rethrown as IllegalStateException, so callers need no checked handling.
 */
package com.lorlanex.android.tiku.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Values the app's manifest declares.
 */
public class Manifest {
    /** The APP_ID meta-data of the application element. */
    public static String getAppId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // String.valueOf turns a value stored as a number into its digits, and an absent key
            // into the text "null".
            return String.valueOf(info.metaData.get("APP_ID"));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    /**
     * Flags 0 asks only for the basic package record, which already carries versionCode and
     * versionName.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
