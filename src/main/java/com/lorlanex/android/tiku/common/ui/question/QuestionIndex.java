package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The line above a question: its type and its place, e.g. "单选题 3/20".
 */
public class QuestionIndex extends LinearLayout {
    private final TextView tvTitle;
    private final TextView tvIndex;

    public QuestionIndex(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvTitle = new TextView(context);
        tvIndex = new TextView(context);
        addView(tvTitle);
        addView(tvIndex);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setIndex(int index, int total) {
        setIndex(String.valueOf(index), total);
    }

    public void setIndex(String index, int total) {
        tvIndex.setText(" " + index + "/" + total);
    }

    /** The user's result on the question (TopicAnswer.is_right): shown by the index's colour. */
    public void setStatus(int isRight) {
        tvIndex.setTextColor(isRight == 2 ? 0xFF2E9E4F : isRight == -1 ? 0xFF999999 : 0xFFE0483E);
    }

    /** In an exercise the title reads as the exercise's. */
    public void setIsExercise(boolean isExercise) {
        tvTitle.setSelected(isExercise);
    }
}
