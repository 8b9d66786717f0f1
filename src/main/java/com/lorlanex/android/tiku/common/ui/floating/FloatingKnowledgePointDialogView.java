package com.lorlanex.android.tiku.common.ui.floating;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.lorlanex.android.tiku.model.KnowledgePoint;

/**
 * A knowledge point's name and explanation over the screen; a tap closes it.
 */
public class FloatingKnowledgePointDialogView extends FloatingView {
    private final TextView tvName;
    private final TextView tvContent;
    private final TextView tvRating;

    public FloatingKnowledgePointDialogView(Context context) {
        super(context);
        tvName = new TextView(context);
        tvContent = new TextView(context);
        tvRating = new TextView(context);
        addView(tvName);
        addView(tvContent);
        addView(tvRating);
        setOnClickListener(v -> disappear());
    }

    /** Shows the point; index is its place among the question's points. */
    public FloatingKnowledgePointDialogView setDetail(int index, KnowledgePoint point) {
        tvName.setText(point.name);
        tvContent.setText(point.content == null ? "" : Html.fromHtml(point.content, Html.FROM_HTML_MODE_LEGACY));
        return this;
    }

    public void showRating(boolean show) {
        tvRating.setVisibility(show ? VISIBLE : GONE);
    }
}
