package com.lorlanex.android.platform.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A price in yuan, e.g. "¥899"; struck through for a former price.
 */
public class PriceView extends TextView {
    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPrice(int price) {
        setText("¥" + price);
    }

    public void showStrikeThrough() {
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
