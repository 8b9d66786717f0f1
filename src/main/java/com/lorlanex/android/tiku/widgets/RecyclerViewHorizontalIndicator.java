/*
 * Draws a horizontal scroll indicator: a rounded background bar over the whole view and a narrower
 * rounded thumb at mIndicatorOffset. Colors and thumb width start from defaults, and init may
 * override them from XML attributes. setupWithRecyclerView attaches a scroll listener that
 * computes the thumb offset from the list's horizontal extent, range and offset. The listener
 * hides the view when the content fits and otherwise invalidates so onDraw repaints at the new
 * offset. The offset changes only in scroll callbacks, so the thumb stays at 0 until the list
 * scrolls.
 */
package com.lorlanex.android.tiku.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.utils.DisplayUtils;

public class RecyclerViewHorizontalIndicator extends View {

    private static final String TAG = "RecyclerViewIndicator";

    private Paint mPaint;
    /**
     * Opaque light grey, kept unless attribute index 0 is set.
     */
    private int mBgColor = 0xFFC8C8C8;
    private int mIndicatorColor;
    /**
     * Thumb width in pixels: 16dp by default, overridable by attribute index 2.
     */
    private int mIndicatorWidth;
    /**
     * Corner radius in pixels for both rectangles; init sets it to 1dp after reading attributes.
     */
    private int mIndicatorCorner = 0;

    /**
     * One rectangle reused for both shapes on every draw, so onDraw allocates nothing.
     */
    private RectF mRectF = new RectF();
    /**
     * Left edge of the thumb in pixels; the scroll listener keeps it between 0 and measured width
     * minus thumb width.
     */
    private int mIndicatorOffset = 0;

    public RecyclerViewHorizontalIndicator(Context context) {
        this(context,null);
    }

    public RecyclerViewHorizontalIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewHorizontalIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RecyclerViewHorizontalIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mPaint = new Paint();
        // Defaults are set before reading attributes so each getter below falls back to them.
        mIndicatorColor = context.getResources().getColor(R.color.theme_primary_color);
        mIndicatorWidth = DisplayUtils.dpToPx(16.0f);
        TypedArray array = context.obtainStyledAttributes(attrs,
                com.lorlanex.android.tiku.R.styleable.RecyclerViewHorizontalIndicator);
        // getIndexCount covers only attributes actually set, so unset ones keep their defaults.
        int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            final int index = array.getIndex(i);
            // 0: 背景色, 1: 指示器颜色, 2: 指示器宽度
            switch (index) {
                case 0:
                    mBgColor = array.getColor(index, mBgColor);
                    break;
                case 1:
                    mIndicatorColor = array.getColor(index, mIndicatorColor);
                    break;
                case 2:
                    mIndicatorWidth = array.getDimensionPixelSize(index, mIndicatorWidth);
                    break;
                default:
                    // Any attribute index outside 0 to 2 aborts construction with an exception.
                    throw new IllegalStateException("Unexpected value: " + index);
            }
        }
        // Must follow all reads, because the TypedArray cannot be used after recycle.
        array.recycle();
        mIndicatorCorner = DisplayUtils.dpToPx(1.0f);
    }

    /**
     * Picks a size for one axis: EXACTLY takes the spec size, AT_MOST the smaller of default and
     * spec, and UNSPECIFIED the default. For example, default 40 under AT_MOST 30 gives 30 and
     * logs a warning.
     */
    private int measureDimension(int defaultSize, int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, specSize);
        } else {
            result = defaultSize;
        }
        // Only EXACTLY or AT_MOST can give less than the default; UNSPECIFIED never warns.
        if (result < defaultSize) {
            Log.w(TAG, "The view is too small, the content might get cut");
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(mBgColor);
        // The background covers the full view bounds and ignores padding.
        mRectF.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRectF, mIndicatorCorner, mIndicatorCorner, mPaint);
        mPaint.setColor(mIndicatorColor);
        // The thumb spans the full height from the current offset and is drawn second, so it
        // covers the background.
        mRectF.set(mIndicatorOffset, 0, mIndicatorOffset + mIndicatorWidth, getHeight());
        canvas.drawRoundRect(mRectF, mIndicatorCorner, mIndicatorCorner, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // setMeasuredDimension below replaces the size the super call set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Desired size is the suggested minimum (from minWidth or the background) plus padding on
        // that axis.
        int desiredWidth = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        int desiredHeight = getSuggestedMinimumHeight() + getPaddingTop() + getPaddingBottom();
        int width;
        int height;

        width = measureDimension(desiredWidth, widthMeasureSpec);
        height = measureDimension(desiredHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Each call adds another listener, so two calls on the same list register two listeners that
     * both update this view.
     */
    public void setupWithRecyclerView(RecyclerView recyclerView) {
        //滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            int extent, range, offset;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                extent = recyclerView.computeHorizontalScrollExtent();//滚动条的长度
                range = recyclerView.computeHorizontalScrollRange();//滚动范围
                offset = recyclerView.computeHorizontalScrollOffset();//已经滚动出去的距离

                // When the visible part is at least the whole content there is nothing to scroll,
                // so the indicator leaves the layout.
                if (extent >= range) {//说明不足一个完整的屏幕时
                    setVisibility(View.GONE);
                } else {
                    setVisibility(View.VISIBLE);
                    // With no scroll offset the thumb sits at the start.
                    if (offset == 0) {//尚未滚动
                        mIndicatorOffset = 0;
                    } else {//按滚动比例计算指示器的位置
                        // Maps scroll progress onto the free track. With measured width 100, thumb
                        // 16, range 1000, extent 400 and offset 300: (100 - 16) * 300 / 600 = 42.
                        // Multiplying first keeps integer division from truncating to 0, and range
                        // minus extent is positive because this branch has extent < range.
                        mIndicatorOffset = (getMeasuredWidth() - mIndicatorWidth) * offset / (range - extent);
                    }
                    // Clamps rounding or overscroll results back into the track.
                    if (mIndicatorOffset < 0) {
                        mIndicatorOffset = 0;
                    } else if (mIndicatorOffset > getMeasuredWidth() - mIndicatorWidth) {
                        mIndicatorOffset = getMeasuredWidth() - mIndicatorWidth;
                    }
                    // Only the visible branch repaints; a GONE view needs no redraw.
                    invalidate();
                }
            }
        });
    }
}
