package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The material of a case question, above its topics.
 */
public class CaseView extends ImageTextView {
    public CaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
