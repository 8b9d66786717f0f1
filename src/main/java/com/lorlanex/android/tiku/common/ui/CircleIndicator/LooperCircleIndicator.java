/*
 * Builds one small round dot per real page of a pager backed by a LoopPagerAdapter and keeps the
 * selected dot opaque white. setViewPager rebuilds the dots, selects the current page's real index
 * and registers a listener that reselects on each page change. select repaints every dot with a
 * fresh oval drawable, so only the dot at the given index is opaque.
 */
package com.lorlanex.android.tiku.common.ui.CircleIndicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.lorlanex.android.tiku.common.ui.LoopPagerAdapter;

/**
 * A dot per real page of a looping pager; the current one is filled.
 */
public class LooperCircleIndicator extends LinearLayout {

    public LooperCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(final ViewPager pager) {
        final LoopPagerAdapter<?> adapter = (LoopPagerAdapter<?>) pager.getAdapter();
        removeAllViews();
        // Drops the two end copies when there are more than two pages. For example, 5 pages give 3
        // dots, and toRealPosition maps page 0 to dot 2 and page 4 to dot 0.
        int count = adapter.getCount() > 2 ? adapter.getCount() - 2 : adapter.getCount();
        // 6 dp in pixels, for example 12 px at density 2, with half of that as each side margin.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        select(adapter.toRealPosition(pager.getCurrentItem()));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(adapter.toRealPosition(position));
            }
        });
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == index ? 0xFFFFFFFF : 0x80FFFFFF);
            getChildAt(i).setBackground(dot);
        }
    }
}
