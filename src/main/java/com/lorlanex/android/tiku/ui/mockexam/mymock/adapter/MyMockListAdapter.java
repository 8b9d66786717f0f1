/*
 * Adds the mock exam row to the load-more adapter's view holders.
 */
package com.lorlanex.android.tiku.ui.mockexam.mymock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.base.LoadMorelAdapter;
import com.lorlanex.android.tiku.ui.mockexam.mymock.viewholder.MyMockViewHolder;

public class MyMockListAdapter extends LoadMorelAdapter {
    public MyMockListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base class is tried first; only a null result falls through to the types handled
        // here.
        RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        if (null == viewHolder) {
            // The view type is used as a layout id; a type other than the mock exam item is still
            // inflated but leaves the holder null.
            View view = LayoutInflater.from(mContext).inflate(viewType, parent, false);
            if (viewType == R.layout.item_layout_my_mock_exam) {
                viewHolder = new MyMockViewHolder(view, mListener);
            }
        }
        return viewHolder;
    }
}
