/*
 * Builds and shows a standard two-button alert dialog and returns it, so the caller can keep or
 * dismiss it.
 */
package com.lorlanex.android.tiku.utils;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtil {
    /** A two-button dialog; each button runs its action (if any) and closes the dialog. */
    public static AlertDialog showAlertDialog(Context context, String title, String message, String ok, String cancel,
                                              final Runnable onOk, final Runnable onCancel) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(ok, (dialog, which) -> {
                    // Either action may be null. The button then only closes the dialog, since the
                    // platform dismisses it after the listener returns.
                    if (onOk != null) {
                        onOk.run();
                    }
                })
                .setNegativeButton(cancel, (dialog, which) -> {
                    if (onCancel != null) {
                        onCancel.run();
                    }
                })
                .show();
    }
}
