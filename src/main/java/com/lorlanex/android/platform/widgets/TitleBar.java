/*
 * Centres its text and sets a 17sp size after the superclass has applied layout attributes, so
 * these override any gravity or textSize set in XML.
 */
package com.lorlanex.android.platform.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A screen's title bar: its title, centred.
 */
public class TitleBar extends TextView {
    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(17);
    }
}
