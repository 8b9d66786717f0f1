package com.lorlanex.android.tiku.model;

import android.app.Activity;
import android.text.TextUtils;

import com.lorlanex.android.tiku.ui.browse.BrowseActivity;

/**
 * An advertising banner: its picture (path), its text and title, and the page it opens (url).
 */
public class Banner {
    public String path;
    public String description;
    public String url;
    public String title;

    public boolean isAvailable() {
        return !TextUtils.isEmpty(path);
    }

    /** Opens the banner's page; page and place name where it was tapped. */
    public static void jumpByBanner(Activity activity, Banner banner, String page, String place, String extra) {
        if (!TextUtils.isEmpty(banner.url)) {
            BrowseActivity.start(activity, banner.url);
        }
    }
}
