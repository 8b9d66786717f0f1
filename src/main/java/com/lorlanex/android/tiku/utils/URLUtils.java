package com.lorlanex.android.tiku.utils;

import android.net.Uri;

import com.lorlanex.android.tiku.TikuApp;

public class URLUtils {
    /** The query parameter as a number; 0 when absent or not a number. */
    public static long getLongQueryParameter(Uri uri, String name) {
        try {
            return Long.parseLong(uri.getQueryParameter(name));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The app's version name. */
    public static String versionName() {
        return Manifest.getVersionName(TikuApp.getInstance());
    }
}
