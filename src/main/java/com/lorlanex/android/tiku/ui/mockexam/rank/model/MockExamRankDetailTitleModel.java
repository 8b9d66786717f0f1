/*
 * A list item with no data whose type() is the rank title row layout.
 */
package com.lorlanex.android.tiku.ui.mockexam.rank.model;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.model.Visitable;

public class MockExamRankDetailTitleModel implements Visitable {
    @Override
    public int type() {
        return R.layout.list_item_mock_exam_user_rank_title;
    }
}
