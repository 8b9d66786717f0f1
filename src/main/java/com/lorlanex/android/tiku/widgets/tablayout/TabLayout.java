package com.lorlanex.android.tiku.widgets.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's tab strip over a ViewPager.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
