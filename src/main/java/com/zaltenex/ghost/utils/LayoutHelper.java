/*
 * Sets a view's width and height, reusing its layout params when it has them.
 */
package com.zaltenex.ghost.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes a view through its layout params.
 */
public class LayoutHelper {

    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view not yet added to a parent may have no params, so fresh ones are created.
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
