package com.lorlanex.android.tiku.common.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of a looping pager. With more than two items the first and last are copies of the last
 * and first real ones ([copy of N, 1 .. N, copy of 1]); toRealPosition maps a page to its real
 * item. A tap on a page goes to the item listener, if any.
 */
public abstract class LoopPagerAdapter<T> extends PagerAdapter {
    protected final Context context;
    private final List<T> items;
    private final View.OnClickListener itemClickListener;

    public LoopPagerAdapter(Context context, List<T> items, View.OnClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    protected abstract Object onInstantiateItem(ViewGroup container, int position, T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object page = onInstantiateItem(container, position, items.get(position));
        if (itemClickListener != null && page instanceof View) {
            ((View) page).setOnClickListener(itemClickListener);
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** The real item's index of a page. */
    public int toRealPosition(int position) {
        int real = getCount() > 2 ? getCount() - 2 : getCount();
        return getCount() > 2 ? (position - 1 + real) % real : position;
    }
}
