/*
 * Makes a view act as a share button: where it is an image it gets the share icon. Each tap builds
 * a share menu window and shows it over the given root view, with the caller's listener receiving
 * the choice.
 */
package com.lorlanex.android.tiku.common.base.delegate;

import android.app.Activity;
import android.view.View;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.activity.brushquestion.ShareMenuWindow;

/**
 * Gives a screen a share button: a tap opens the share menu over the screen's root view.
 */
public class ShareDelegate {
    private final Activity activity;

    public ShareDelegate(Activity activity) {
        this.activity = activity;
    }

    public void bindShareMenu(View menuView, final View rootView, final ShareMenuWindow.OnShareMenuSelectListener listener) {
        // Only image views get the icon; any other view keeps its own look but still opens the
        // menu.
        if (menuView instanceof android.widget.ImageView) {
            ((android.widget.ImageView) menuView).setImageResource(R.drawable.ic_share_menu);
        }
        menuView.setOnClickListener(v -> {
            // A new window is made on every tap, so no menu state carries over between taps.
            ShareMenuWindow window = new ShareMenuWindow(activity, listener);
            window.setShowOption(false);
            window.show(rootView);
        });
    }
}
