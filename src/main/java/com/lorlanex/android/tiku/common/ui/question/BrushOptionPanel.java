/*
 * Shows one checkable row per option of a choice topic, lettered from A. A tap changes the
 * caller's picked list in place, sorts it, redraws every row's check from it and hands it to the
 * listener. In single choice and true/false, each tap leaves exactly one letter.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.lorlanex.android.tiku.model.Question;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of a choice topic to pick from: one for single choice and true/false, several for
 * the other choice types. The listener hears each change of the picked letters.
 */
public class BrushOptionPanel extends LinearLayout {
    /** Hears the picked option letters change. */
    public interface OnOptionChangeListener {
        void onOptionChange(List<String> picked);
    }

    /**
     * Rows are kept in option order, so row j stands for the letter 'A' + j.
     */
    private final List<CheckedTextView> mRows = new ArrayList<>();

    public BrushOptionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setModel(Question.Topic topic, List<String> picked, OnOptionChangeListener listener) {
        removeAllViews();
        mRows.clear();
        boolean single = topic.qtype == BrushBasePanel.TYPE_SINGLE_CHOICE || topic.qtype == BrushBasePanel.TYPE_JUDGING;
        TypedValue mark = new TypedValue();
        // The theme's single or multiple choice mark sets how the rows' checks look.
        getContext().getTheme().resolveAttribute(single ? android.R.attr.listChoiceIndicatorSingle
                : android.R.attr.listChoiceIndicatorMultiple, mark, true);
        for (int i = 0; i < topic.option_list.size(); i++) {
            final String letter = String.valueOf((char) ('A' + i));
            CheckedTextView row = new CheckedTextView(getContext());
            row.setText(letter + ". " + topic.option_list.get(i).content);
            row.setPadding(0, 16, 0, 16);
            row.setCheckMarkDrawable(mark.resourceId);
            row.setChecked(picked.contains(letter));
            row.setOnClickListener(v -> {
                // Single mode clears the list first, so a tap always leaves just the tapped
                // letter. With [B], tapping A gives [A], and tapping A again still gives [A].
                if (single) {
                    picked.clear();
                }
                // Multiple mode toggles the letter. With [C], a tap on A gives [C, A], which sorts
                // to [A, C]; a second tap on A removes it again.
                if (!picked.remove(letter)) {
                    picked.add(letter);
                }
                java.util.Collections.sort(picked);
                for (int j = 0; j < mRows.size(); j++) {
                    mRows.get(j).setChecked(picked.contains(String.valueOf((char) ('A' + j))));
                }
                listener.onOptionChange(picked);
            });
            mRows.add(row);
            addView(row);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The rows are children built here, so the enabled state is passed down to each one by
        // hand.
        for (CheckedTextView row : mRows) {
            row.setEnabled(enabled);
        }
    }
}
