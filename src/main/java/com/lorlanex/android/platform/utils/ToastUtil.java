/*
 * Shows short toasts, building each one from the given context's application context rather than
 * from the context itself.
 */
package com.lorlanex.android.platform.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    /** A short toast; nothing without a context. */
    public static void showMessage(Context context, String message) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
