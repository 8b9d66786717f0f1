/*
 * Draws a filled bar one page-width wide that slides under the pager's tabs as it scrolls.
 * setViewPager registers this view as a page listener. onPageScrolled and onPageSelected store the
 * position and offset and redraw, and each callback is then passed on to the listener set through
 * setOnPageChangeListener, so a screen still hears page changes.
 */
package com.lorlanex.android.tiku.common.ui.PagerIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A line under the current page's tab, following the pager's scroll; page changes go on to the
 * listener set here.
 */
public class UnderlinePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint();
    private ViewPager pager;
    private ViewPager.OnPageChangeListener listener;
    private int position;
    private float offset;
    private boolean fades = true;

    public UnderlinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF4A90E2);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(this);
        invalidate();
    }

    public void setFades(boolean fades) {
        this.fades = fades;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws nothing until a pager with an adapter of at least one page is set.
        int count = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        if (count > 0) {
            // Each page gets an equal share of the width, shifted by the scroll fraction. Example:
            // width 300, 3 pages, position 1 and offset 0.5 give a width of 100 and a bar from 150
            // to 250.
            float width = (float) getWidth() / count;
            float left = (position + offset) * width;
            canvas.drawRect(left, 0, left + width, getHeight(), paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        invalidate();
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        // A selection lands exactly on the page, so any leftover scroll fraction is cleared.
        offset = 0;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
