/*
 * Wires a report screen's share icon and status text into its fields and makes the back view close
 * the screen. unbind undoes this and is meant to be called once.
 */
package com.lorlanex.android.tiku.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

/**
 * Binds the views every report screen has: back, share icon and the status text.
 */
public class BaseReportActivity_ViewBinding implements Unbinder {
    private BaseReportActivity target;
    private View backView;

    public BaseReportActivity_ViewBinding(final BaseReportActivity target, View source) {
        this.target = target;
        target.shareIcon = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'shareIcon'", ImageView.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.tv_report_status, "field 'statusView'", TextView.class);
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'finish'");
        // The listener captures the screen, so it keeps the screen reachable until unbind clears
        // it.
        backView.setOnClickListener(v -> target.finish());
    }

    @Override
    public void unbind() {
        BaseReportActivity target = this.target;
        // A second unbind finds the target already nulled and throws instead of clearing the views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.shareIcon = null;
        target.statusView = null;
        // The listener is removed before the view reference is dropped, so the view no longer
        // holds the finished screen.
        backView.setOnClickListener(null);
        backView = null;
    }
}
