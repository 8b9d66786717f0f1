/*
 * Holds a RecyclerView's items in a list. The item count and getItem read that list, and setData
 * and addData change it without notifying the view.
 */
package com.lorlanex.android.tiku.common.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items.
 */
public abstract class AbstractBaseRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected List<T> dataList = new ArrayList<>();

    public AbstractBaseRecycleViewAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> items) {
        // Copies the items, so the caller's list stays separate from the adapter's list.
        dataList = new ArrayList<>(items);
    }

    public void addData(List<T> items) {
        // Appends to the current list and sends no notification, so the caller must notify the
        // view of the inserted range.
        dataList.addAll(items);
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
