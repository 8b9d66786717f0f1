package com.lorlanex.android.tiku.common.ui.LoopViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A pager over a LoopPagerAdapter's pages that loops: it starts on the first real page and, when
 * it settles on a copy at either end, moves to the real page the copy shows. Swiping can be
 * turned off.
 */
public class LoopViewPager extends ViewPager {
    private boolean scrollable = true;

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                int count = getAdapter() == null ? 0 : getAdapter().getCount();
                if (state == SCROLL_STATE_IDLE && count > 2) {
                    if (getCurrentItem() == 0) {
                        setCurrentItem(count - 2, false);
                    } else if (getCurrentItem() == count - 1) {
                        setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null && adapter.getCount() > 2) {
            setCurrentItem(1, false);
        }
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
