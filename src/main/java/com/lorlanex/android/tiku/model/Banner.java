package com.lorlanex.android.tiku.model;

import android.app.Activity;
import android.text.TextUtils;

import com.lorlanex.android.tiku.ui.browse.BrowseActivity;

/**
 * A banner image (path) and the page it leads to (url).
 */
public class Banner {
    public String path;
    public String url;
    public String title;

    /** Opens the banner's page; a banner without one leads nowhere. */
    public static void jumpByBanner(Activity activity, Banner banner, String source, String sourceDetail, String position) {
        if (banner != null && !TextUtils.isEmpty(banner.url)) {
            BrowseActivity.start(activity, banner.url);
        }
    }
}
