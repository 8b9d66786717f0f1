/*
 * Draws the connector beside a tree row by inflating a layout into this RelativeLayout. All three
 * constructors chain to the last one, which inflates whatever getContentLayout() returns, so a
 * subclass changes the drawing by overriding that one method.
 */
package com.lorlanex.android.tiku.common.ui.tree;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.android.tiku.teacher.R;

/**
 * The connector beside a tree row, drawn by the layout that getContentLayout supplies.
 */
public class TreeNodeView extends RelativeLayout {
    public TreeNodeView(Context context) {
        this(context, null);
    }

    public TreeNodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TreeNodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getContentLayout() is called during construction, so an override runs before subclass
        // fields exist and should return a constant.
        LayoutInflater.from(context).inflate(getContentLayout(), this, true);
    }

    protected int getContentLayout() {
        return R.layout.view_match_node_blue_indicator;
    }
}
