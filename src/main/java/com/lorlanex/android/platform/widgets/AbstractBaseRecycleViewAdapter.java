/*
 * Base for RecyclerView adapters that keep their items in one list they own. Subclasses fill that
 * list, the item count follows its size, and view holders report taps through the optional
 * listener.
 */
package com.lorlanex.android.platform.widgets;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of T, with an item click listener its holders may use.
 */
public abstract class AbstractBaseRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface BaseOnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    protected final Context mContext;
    /**
     * Final and created here; getDatas returns this same list, so callers that change it must
     * notify the adapter themselves.
     */
    protected final List<T> mDatas = new ArrayList<>();
    protected BaseOnItemClickListener<T> mListener;

    public AbstractBaseRecycleViewAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(BaseOnItemClickListener<T> listener) {
        mListener = listener;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
     */
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
