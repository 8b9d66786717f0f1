/*
 * Shows the same paper summary item as its parent, but inflated from the case-question layout
 * through the layout hook that the parent constructor calls.
 */
package com.lorlanex.android.tiku.ui.mockexam.widget;

import android.content.Context;

import com.android.tiku.teacher.R;

public class MockReportPaperCaseItemView extends MockReportPaperItemView {
    public MockReportPaperCaseItemView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.widget_mock_report_paper_item_case;
    }
}
