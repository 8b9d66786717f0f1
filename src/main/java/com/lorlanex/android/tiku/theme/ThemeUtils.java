package com.lorlanex.android.tiku.theme;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Static helpers over ThemePlugin.
 */
public class ThemeUtils {

    /** The resource to use in the current theme (its night variant at night, where there is one). */
    public static int resolve(Context context, int resId) {
        return ThemePlugin.getInstance().resolve(context, resId);
    }

    /** Re-applies the current theme to every themable view the dialog shows over the activity. */
    public static void applyDialogTheme(Activity activity, Dialog dialog) {
        applyTheme(dialog.getWindow().getDecorView());
    }

    /** Re-applies the current theme to the view and every themable view under it. */
    public static void applyTheme(View view) {
        if (view instanceof IThemable && ((IThemable) view).isThemeEnable()) {
            ((IThemable) view).applyTheme();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTheme(group.getChildAt(i));
            }
        }
    }
}
