package com.lorlanex.android.platform.widgets.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Makes one tag view a data item for a TagFlowLayout.
 */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public boolean isEnabled(int position) {
        return true;
    }

    /** A selected tag is drawn in its selected state. */
    public boolean isSelected(int position, T t) {
        return false;
    }
}
