/*
 * Gathers unrelated helpers: counting an analytics event, hiding the soft keyboard for a view's
 * window, and drawing a round-cornered copy of a bitmap.
 */
package com.lorlanex.android.tiku.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.umeng.analytics.MobclickAgent;

public class GlobalUtils {
    /** Counts the event in the analytics service. */
    public static void onEventProxy(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }

    public static void hideKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view only supplies its window token; it must be attached, or the token is null and
        // nothing is hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** A copy of the bitmap with its corners rounded by radius pixels. */
    public static android.graphics.Bitmap getRoundedCornerBitmap(android.graphics.Bitmap bitmap, int radius) {
        android.graphics.Bitmap rounded = android.graphics.Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        // The source is drawn as a clamped shader fill, so only pixels inside the rounded
        // rectangle reach the new ARGB_8888 bitmap and its corners stay transparent; the input
        // bitmap itself is left unchanged.
        paint.setShader(new android.graphics.BitmapShader(bitmap, android.graphics.Shader.TileMode.CLAMP,
                android.graphics.Shader.TileMode.CLAMP));
        new android.graphics.Canvas(rounded).drawRoundRect(new android.graphics.RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                radius, radius, paint);
        return rounded;
    }
}
