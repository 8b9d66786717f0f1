package com.lorlanex.android.platform.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Tells the state of a page's data in place of it: empty, with an icon and a message.
 */
public class LoadingDataStatusView extends TextView {
    public LoadingDataStatusView(Context context) {
        this(context, null);
    }

    public LoadingDataStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void showEmptyView(int iconRes, String message, int backgroundColorRes) {
        setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        setText(message);
        setBackgroundResource(backgroundColorRes);
        setVisibility(VISIBLE);
    }
}
