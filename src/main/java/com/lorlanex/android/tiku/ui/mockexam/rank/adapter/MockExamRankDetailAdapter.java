/*
 * Creates the three row holders of the rank detail list, keyed by view types that are layout ids,
 * the same ids the rank title, user rank and rank detail models return from type().
 */
package com.lorlanex.android.tiku.ui.mockexam.rank.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.model.Visitable;
import com.lorlanex.android.tiku.ui.mockexam.rank.viewholder.MockExamRankDetailTitleViewHolder;
import com.lorlanex.android.tiku.ui.mockexam.rank.viewholder.MockExamUserRankDetailViewHolder;
import com.lorlanex.android.tiku.ui.mockexam.rank.viewholder.MockExamUserRankViewHolder;

public class MockExamRankDetailAdapter extends AbstractMultiRecycleViewAdapter<Visitable> {

    public MockExamRankDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates the layout named by the view type itself, without attaching it to the
        // parent, and wraps it in the matching holder.
        switch (viewType) {
            case R.layout.list_item_mock_exam_user_rank:
                return new MockExamUserRankViewHolder(LayoutInflater.from(mContext)
                        .inflate(viewType, parent, false));
            case R.layout.list_item_mock_exam_user_rank_detail:
                return new MockExamUserRankDetailViewHolder(LayoutInflater.from(mContext)
                        .inflate(viewType, parent, false));

            case R.layout.list_item_mock_exam_user_rank_title:
                return new MockExamRankDetailTitleViewHolder(LayoutInflater.from(mContext)
                        .inflate(viewType, parent, false));
            // Any other view type gets no holder and null is returned.
            default:
                return null;
        }
    }
}
