package com.zaltenex.ghost.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A focusable popup of a fixed size that opens below an anchor view.
 */
public class PopupWindowExt extends PopupWindow {

    public PopupWindowExt(int width, int height) {
        super(width, height);
        setFocusable(true);
        // A background lets outside touches dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Opens below the anchor, shifted by the offsets.
     */
    public void show(View anchor, int xOffset, int yOffset) {
        showAsDropDown(anchor, xOffset, yOffset);
    }
}
