package com.lorlanex.android.tiku.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.android.tiku.teacher.R;

/**
 * A title bar: the back arrow (tv_arrow_title), the centred title (tv_middle_title) and a place on
 * the right for a screen's own view, e.g. a menu button.
 */
public class TitleBar extends RelativeLayout {
    private final FrameLayout rightContainer;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true);
        rightContainer = findViewById(R.id.title_bar_right);
    }

    /** Puts the view at the right end, in place of any earlier one. */
    public void setRightCustomView(View view) {
        rightContainer.removeAllViews();
        rightContainer.addView(view);
    }
}
