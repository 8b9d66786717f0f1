package com.lorlanex.android.tiku.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lorlanex.android.platform.utils.DisplayUtils;

/**
 * The content of a share image: laid out off screen at the screen's width and drawn to a bitmap.
 * Subclasses whose images load late report the bitmap through the load listener.
 */
public class ShareImageContentView extends FrameLayout {

    public interface OnLoadImageListener {
        void onLoadSuccess(Bitmap bitmap);

        void onLoadFailed();
    }

    protected OnLoadImageListener mOnLoadImageLisetener;

    public ShareImageContentView(Context context) {
        this(context, null);
    }

    public ShareImageContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareImageContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the backgrounds the image is drawn with; called before each drawing. */
    public void setLayoutBackgroud() {
    }

    /** This view drawn at the screen's width and the height its content takes. */
    public Bitmap getShareBitmap() {
        setLayoutBackgroud();
        measure(View.MeasureSpec.makeMeasureSpec(DisplayUtils.getScreenWidth(getContext()), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getMeasuredWidth()), Math.max(1, getMeasuredHeight()),
                Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
