package com.lorlanex.android.tiku.common.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of items.
 */
public abstract class AbstractBaseAdapter<T> extends BaseAdapter {
    protected Context mContext;
    private List<T> datas = new ArrayList<>();

    public AbstractBaseAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<T> items) {
        datas = items == null ? new ArrayList<T>() : items;
    }

    public List<T> getDatas() {
        return datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    /** The item; null outside the list. */
    @Override
    public T getItem(int position) {
        return position >= 0 && position < datas.size() ? datas.get(position) : null;
    }
}
