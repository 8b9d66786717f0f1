package com.lorlanex.android.tiku.ui.mockexam.rank.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlanex.android.platform.adapter.BaseViewHolder;
import com.lorlanex.android.platform.model.Visitable;
import com.lorlanex.android.platform.widgets.AbstractBaseRecycleViewAdapter;

import java.util.List;

/**
 * Adapter over rows of several kinds: each row's type() is its view type, and its holder binds it.
 */
public abstract class AbstractMultiRecycleViewAdapter<T extends Visitable> extends AbstractBaseRecycleViewAdapter<T> {

    public AbstractMultiRecycleViewAdapter(Context context) {
        super(context);
    }

    public void setData(List<T> data) {
        mDatas.clear();
        if (data != null) {
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).type();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder<T>) holder).bindData(mContext, getItem(position), position);
    }
}
