/*
 * Keeps the rows of a classic list view in a list that getCount, getItem and getItemId read. None
 * of the data methods notifies the list view, so callers must call notifyDataSetChanged after
 * changing the data.
 */
package com.lorlanex.android.tiku.common.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list adapter over a list of items, which setData replaces and addData extends.
 */
public abstract class AbstractBaseAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas = new ArrayList<>();

    public AbstractBaseAdapter(Context context) {
        mContext = context;
    }

    public List<T> getDatas() {
        // Returns the live list: changes to it show on the next redraw.
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setData(T[] array) {
        // Arrays.asList is fixed-size, but the overload below copies it, so addData still works
        // afterwards.
        setData(Arrays.asList(array));
    }

    public void setData(List<T> items) {
        // Copies the items, so later changes to the caller's list do not reach the adapter.
        mDatas = new ArrayList<>(items);
    }

    public void addData(List<T> items) {
        mDatas.addAll(items);
    }

    public void addData(T item) {
        mDatas.add(item);
    }

    public void addData(int index, T item) {
        // The index must be from 0 to the item count, or add throws.
        mDatas.add(index, item);
    }
}
