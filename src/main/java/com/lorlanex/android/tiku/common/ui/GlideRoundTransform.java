/*
 * A Glide bitmap transformation that returns the source with its corners rounded by a fixed
 * radius, worked out once in the constructor.
 */
package com.lorlanex.android.tiku.common.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.lorlanex.android.tiku.utils.GlobalUtils;

/**
 * Rounds an image's corners by 4 dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private final int radius;

    public GlideRoundTransform(Context context) {
        super(context);
        // 4 dp in pixels, rounded, so density 2 gives 8 px.
        radius = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        return GlobalUtils.getRoundedCornerBitmap(source, radius);
    }

    @Override
    public String getId() {
        // The id carries the radius, so Glide keeps cached results made with different radii
        // apart.
        return "GlideRoundTransform(" + radius + ")";
    }
}
