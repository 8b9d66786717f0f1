/*
 * List item carrying one ranking detail entry; type() returns the rank detail row layout, which
 * MockExamRankDetailAdapter maps to its detail holder.
 */
package com.lorlanex.android.tiku.ui.mockexam.rank.model;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.model.Visitable;
import com.lorlanex.android.tiku.data.mockexam.response.MockRankingListDetailRes;

public class MockExamUserRankDetailModel implements Visitable {

    /**
     * Null until setRankingDetail is called.
     */
    private MockRankingListDetailRes.MockRankingListDetail rankingDetail;

    public MockRankingListDetailRes.MockRankingListDetail getRankingDetail() {
        return rankingDetail;
    }

    public void setRankingDetail(MockRankingListDetailRes.MockRankingListDetail rankingDetail) {
        this.rankingDetail = rankingDetail;
    }

    @Override
    public int type() {
        return R.layout.list_item_mock_exam_user_rank_detail;
    }
}
