package com.lorlanex.android.tiku.common.base;

import android.view.View;

/**
 * A page of a pager under a scrollable header: says whether its content can scroll further and
 * takes the fling that goes on from the header.
 */
public abstract class ScrollLayoutViewPagerFragment extends AppBaseFragment {

    /** The view that scrolls the page's content. */
    protected abstract View getScrollView();

    public boolean canScrollVertically(int direction) {
        View view = getScrollView();
        return view != null && view.canScrollVertically(direction);
    }

    public void onFlingOver(int y, long duration) {
        View view = getScrollView();
        if (view != null) {
            view.scrollBy(0, y);
        }
    }
}
