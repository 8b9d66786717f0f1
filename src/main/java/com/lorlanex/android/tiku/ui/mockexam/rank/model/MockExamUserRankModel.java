/*
 * List item pairing a rank number with a ranking bean; type() returns the user rank row layout
 * that MockExamRankDetailAdapter maps to its user rank holder.
 */
package com.lorlanex.android.tiku.ui.mockexam.rank.model;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.model.Visitable;
import com.lorlanex.android.tiku.data.mockexam.bean.MockRankingListBean;

public class MockExamUserRankModel implements Visitable {

    /**
     * Defaults to 0, and ranking to null, until the setters run.
     */
    private int rank;
    private MockRankingListBean ranking;

    public int getRank() {
        return rank;
    }

    public MockRankingListBean getRanking() {
        return ranking;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRanking(MockRankingListBean ranking) {
        this.ranking = ranking;
    }

    @Override
    public int type() {
        return R.layout.list_item_mock_exam_user_rank;
    }
}
