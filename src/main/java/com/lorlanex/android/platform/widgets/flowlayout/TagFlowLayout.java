/*
 * A FlowLayout filled from a TagAdapter. setAdapter replaces all children with one view per item
 * and sets each view's selected and enabled state from the adapter. Each view's click is forwarded
 * with its position to whichever listener is set at click time.
 */
package com.lorlanex.android.platform.widgets.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout whose tags come from a TagAdapter; a tap on an enabled tag goes to the listener.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // Old tag views are removed first, so calling setAdapter again rebuilds the tags rather
        // than appending to them.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The position is copied into a final local for the lambda. The listener field is read
            // on each click, so a listener set after setAdapter still receives taps.
            final int position = i;
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            tagView.setSelected(adapter.isSelected(i, adapter.getItem(i)));
            tagView.setEnabled(adapter.isEnabled(i));
            tagView.setOnClickListener(v -> {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            addView(tagView);
        }
    }
}
