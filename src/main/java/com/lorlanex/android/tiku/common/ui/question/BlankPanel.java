/*
 * Shows one input row per fill-in blank and keeps the typed text in the blankAnswers array of one
 * entry of the question wrapper. setData stores the options, the wrapper and the answer index,
 * then builds the rows on the first call or reuses them on later calls. Each row reports its edits
 * back here, and onAnswerChanged then copies every row's text into that same array.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.model.wrapper.QuestionWrapper;
import com.lorlanex.android.tiku.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BlankPanel extends LinearLayout implements BlankView.AnswerChangeListener {

    public static final String TAG = "BlankPanel";

    private LayoutInflater mLayoutInflater;
    /**
     * Rows in display order; position i holds the view for option i and for blankAnswers[i].
     */
    private List<BlankView> mChildren;
    private List<Question.Option> options;
    private QuestionWrapper questionWrapper;
    /**
     * Which entry of questionWrapper.answers this panel reads and writes.
     */
    private int mIndex;

    public BlankPanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public BlankPanel(Context context) {
        super(context);

        init(context);
    }

    public BlankPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);

        mLayoutInflater = LayoutInflater.from(context);
        mChildren = new ArrayList<>();
    }

    private void initView() {
        // Copied because setAnswer below fires onAnswerChanged, which writes every row's current
        // text into the live array. With two blanks on reuse, setting row 0 overwrites
        // blankAnswers[1] with row 1's old text, while this copy still holds the intended value
        // for i = 1. The array needs at least options.size() entries.
        String[] blankAnswers = questionWrapper.answers.get(mIndex).blankAnswers.clone();
        // Rows are inflated only on the first call. Later calls must pass no more options than
        // that, since the reuse branch reads mChildren at the same indexes.
        if (mChildren.size() == 0) {
            for (int i = 0; i < options.size(); i++) {
                BlankView blankView = (BlankView) mLayoutInflater.inflate(R.layout.view_blank_view, null);
                blankView.setOption(options.get(i), i);
                blankView.setOnAnswerChangeListener(this);
                blankView.setAnswer(blankAnswers[i]);
                // When isShowAnswer is 1 the rows become read-only.
                if (questionWrapper.isShowAnswer == 1) {
                    blankView.setEnabled(false);
                }
                // The row is added to mChildren after setAnswer, so the change callback fired by
                // that call does not yet see this row.
                mChildren.add(blankView);
                addView(blankView, i);
            }
        } else {
            for (int i = 0; i < options.size(); i++) {
                BlankView blankView = mChildren.get(i);
                blankView.setOption(options.get(i), i);
                blankView.setOnAnswerChangeListener(this);
                blankView.setAnswer(blankAnswers[i]);
                if (questionWrapper.isShowAnswer == 1) {
                    blankView.setEnabled(false);
                }
            }
        }
    }

    public void setData(List<Question.Option> options, QuestionWrapper questionWrapper) {
        this.setData(options, questionWrapper, 0);
    }

    public void setData(List<Question.Option> options, QuestionWrapper questionWrapper, int index) {
        // Null or empty input only logs and returns, leaving the earlier rows and state as they
        // were.
        if (options == null || questionWrapper == null || options.size() == 0) {
            LogUtils.d(TAG, "options or answer is null");
            return;
        }

        mIndex = index;
        this.questionWrapper = questionWrapper;
        this.options = options;
        initView();
    }

    @Override
    public void onAnswerChanged() {

        for (int i = 0; i < mChildren.size(); i++) {
            BlankView blankView = mChildren.get(i);
            String answer = blankView.getAnswer();

            questionWrapper.answers.get(mIndex).blankAnswers[i] = answer;
        }
    }

}
