/*
 * Sets size plus top and left margins on a view's layout params, keeping any other margins it
 * already has.
 */
package com.zaltenex.ghost.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Places a view inside its parent by size and top/left margins.
 */
public class LayoutUtils {

    public static void setLayout(View view, int width, int height, int topMargin, int leftMargin) {
        ViewGroup.LayoutParams current = view.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        if (current instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) current;
        } else if (current != null) {
            // Copies the width and height of plain params into margin params; both are overwritten
            // below.
            params = new ViewGroup.MarginLayoutParams(current);
        } else {
            // A view with no params gets new ones.
            params = new ViewGroup.MarginLayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        params.topMargin = topMargin;
        params.leftMargin = leftMargin;
        view.setLayoutParams(params);
    }
}
