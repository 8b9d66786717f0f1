package com.lorlanex.android.platform.widgets.viewpager.indicator;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/** The banner's page indicator; a plain view under the name its layout uses. */
public class EffectLinePageIndicator extends View {

    public EffectLinePageIndicator(Context context) {
        super(context);
    }

    public EffectLinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
