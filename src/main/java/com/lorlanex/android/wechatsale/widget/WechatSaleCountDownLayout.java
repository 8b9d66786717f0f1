package com.lorlanex.android.wechatsale.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The home item's sale panel; a plain frame under the name its layout uses. */
public class WechatSaleCountDownLayout extends FrameLayout {

    public WechatSaleCountDownLayout(Context context) {
        super(context);
    }

    public WechatSaleCountDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
