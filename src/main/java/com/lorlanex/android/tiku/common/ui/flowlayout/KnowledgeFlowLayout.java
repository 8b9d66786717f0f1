/*
 * Turns a list of knowledge points into tappable text tags inside the flow layout. render replaces
 * any earlier tags, and a tap on a tag passes that tag's own point to the listener.
 */
package com.lorlanex.android.tiku.common.ui.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorlanex.android.tiku.model.KnowledgePoint;

import java.util.List;

/**
 * The knowledge points of a question, one tag each; a tap hands the point to the listener.
 */
public class KnowledgeFlowLayout extends FlowLayout {
    private OnItemClickListener mListener;

    public KnowledgeFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void render(List<KnowledgePoint> points) {
        removeAllViews();
        for (final KnowledgePoint point : points) {
            TextView tag = new TextView(getContext());
            tag.setText(point.name);
            tag.setPadding(12, 6, 12, 6);
            // The listener is read at tap time, so it may be set before or after render. With no
            // listener set, a tap does nothing.
            tag.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(point);
                }
            });
            addView(tag);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
