package com.lorlanex.android.tiku.ui.mockexam.rank.viewholder;

import android.content.Context;
import android.view.View;

import com.lorlanex.android.platform.adapter.BaseViewHolder;
import com.lorlanex.android.tiku.ui.mockexam.rank.model.MockExamRankDetailTitleModel;

/**
 * The title row of the ranking detail: its column labels come from the layout.
 */
public class MockExamRankDetailTitleViewHolder extends BaseViewHolder<MockExamRankDetailTitleModel> {

    public MockExamRankDetailTitleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Context context, MockExamRankDetailTitleModel model, int position) {
    }
}
