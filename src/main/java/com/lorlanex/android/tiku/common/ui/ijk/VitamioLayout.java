package com.lorlanex.android.tiku.common.ui.ijk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds the video: mode 0 fills the screen (landscape), mode 1 is 16:9 over the page (portrait).
 */
public class VitamioLayout extends FrameLayout {

    public VitamioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(int mode) {
        ViewGroup.LayoutParams params = getLayoutParams();
        int width = getResources().getDisplayMetrics().widthPixels;
        params.height = mode == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width * 9 / 16;
        setLayoutParams(params);
    }
}
