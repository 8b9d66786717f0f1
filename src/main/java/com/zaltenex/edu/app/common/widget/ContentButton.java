package com.zaltenex.edu.app.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A window's action button: an icon on a coloured background.
 */
public class ContentButton extends AppCompatImageView {

    public ContentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIcon(int icon) {
        setImageResource(icon);
    }

    public void setColor(int color) {
        setBackgroundColor(color);
    }

    /**
     * Drops the icon and background.
     */
    public void release() {
        setImageDrawable(null);
        setBackground(null);
    }
}
