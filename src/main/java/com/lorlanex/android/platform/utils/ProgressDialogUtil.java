/*
 * Holds at most one progress dialog in a static field: show closes any earlier one through dismiss
 * before opening its own, and dismiss forgets it.
 */
package com.lorlanex.android.platform.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one modal "please wait" dialog of the app.
 */
public class ProgressDialogUtil {
    private static ProgressDialog dialog;

    public static void show(Context context) {
        dismiss();
        dialog = ProgressDialog.show(context, null, "请稍候...");
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
