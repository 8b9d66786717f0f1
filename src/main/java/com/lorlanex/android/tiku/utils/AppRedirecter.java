package com.lorlanex.android.tiku.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens the link a message or banner carries.
 */
public class AppRedirecter {
    /** Opens the url in the browser; the page names are where the jump starts, for analytics. */
    public static void redirect(Context context, String url, String title, String fromPage, String fromButton, String extra) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app can handle this link
        }
    }
}
