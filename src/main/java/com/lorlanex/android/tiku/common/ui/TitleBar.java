package com.lorlanex.android.tiku.common.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The question-bank screens' title bar.
 */
public class TitleBar extends com.lorlanex.android.platform.widgets.TitleBar {
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
