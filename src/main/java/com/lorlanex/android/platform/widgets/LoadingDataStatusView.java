/*
 * A frame with two centred children, a spinner and a message line. Each show method makes the
 * frame visible and shows exactly one of the two children, while hide takes the whole frame out of
 * layout. showError and showEmptyView both go through showMessage, which sets the text and an
 * optional icon above it.
 */
package com.lorlanex.android.platform.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.tiku.teacher.R;

/**
 * Covers a screen's content while it loads, after loading failed or when there is nothing to show;
 * hidden once the content is there.
 */
public class LoadingDataStatusView extends FrameLayout {
    private final ProgressBar progressBar;
    private final TextView messageText;

    public LoadingDataStatusView(Context context) {
        this(context, null);
    }

    public LoadingDataStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        messageText = new TextView(context);
        messageText.setGravity(Gravity.CENTER);
        // The gap between icon and text is 12dp in pixels at this view's density, e.g. 24px at
        // density 2.
        messageText.setCompoundDrawablePadding(Math.round(12 * getResources().getDisplayMetrics().density));
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(progressBar, center);
        // The text gets a copy of the centred params, so the two children do not share one params
        // object.
        addView(messageText, new LayoutParams(center));
        progressBar.setVisibility(View.GONE);
    }

    public void showLoading() {
        setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        messageText.setVisibility(View.GONE);
    }

    public void showError() {
        // Icon 0 puts no drawable above the text; the two strings are joined with a full-width
        // comma.
        showMessage(0, getContext().getString(R.string.common_data_error) + "，" + getContext().getString(R.string.retry));
    }

    public void showEmptyView(int iconRes, String message, int backgroundColorRes) {
        showMessage(iconRes, message);
        // Only the empty state sets a background; showLoading and showError keep whatever
        // background was set last.
        setBackgroundResource(backgroundColorRes);
    }

    private void showMessage(int iconRes, String message) {
        setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        messageText.setVisibility(View.VISIBLE);
        // A zero iconRes also clears any icon left from an earlier call.
        messageText.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        messageText.setText(message);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
