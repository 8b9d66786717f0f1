/*
 * Variant of TreeNodeView that changes only the layout resource it supplies through
 * getContentLayout; construction and all other behaviour come from TreeNodeView.
 */
package com.lorlanex.android.tiku.common.ui.tree;

import android.content.Context;
import android.util.AttributeSet;

import com.android.tiku.teacher.R;

public class TreeNodeNoCenterView extends TreeNodeView {
    public TreeNodeNoCenterView(Context context) {
        super(context);
    }

    public TreeNodeNoCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TreeNodeNoCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Any caller of getContentLayout gets the no-center indicator layout id from this class.
     */
    @Override
    protected int getContentLayout() {
        return R.layout.view_match_node_blue_indicator_no_center;
    }
}
