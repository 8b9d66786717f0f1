package com.lorlanex.android.platform.widgets.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView whose text is drawn bold. */
public class MediumBoldTextView extends TextView {

    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
