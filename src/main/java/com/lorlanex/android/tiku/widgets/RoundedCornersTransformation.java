/*
 * A Glide transformation that paints the source image through a shader into a new ARGB_8888
 * bitmap, filling a rounded rectangle inset by the margin. Its id holds the radius and margin, so
 * Glide's cache keeps differently rounded results apart.
 */
package com.lorlanex.android.tiku.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Rounds an image's corners: radius and margin in pixels.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    public enum CornerType {
        ALL
    }

    private final int radius;
    private final int margin;

    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
        super(context);
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        // The output keeps the source's own width and height; pixels outside the rounded rectangle
        // stay transparent.
        Bitmap rounded = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps source pixels one to one onto the canvas; CLAMP only affects pixels
        // beyond the source's edges.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Example: a 100x80 source with margin 5 fills the rectangle from (5,5) to (95,75), its
        // corners rounded by radius.
        new Canvas(rounded).drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return rounded;
    }

    @Override
    public String getId() {
        // The id must change whenever radius or margin change, or Glide would reuse a cached
        // result drawn with other values.
        return "RoundedCornersTransformation(radius=" + radius + ", margin=" + margin + ")";
    }
}
