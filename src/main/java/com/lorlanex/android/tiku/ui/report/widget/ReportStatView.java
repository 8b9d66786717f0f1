package com.lorlanex.android.tiku.ui.report.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/** The report's statistics area; a plain view under the name its layout uses. */
public class ReportStatView extends View {

    public ReportStatView(Context context) {
        super(context);
    }

    public ReportStatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
