/*
 * Shows the right answer and the reference analysis of a question's first topic. The constructor
 * inflates the layout and binds the three text views. setModel then uses the topic's type to
 * choose which answer view is shown, and fills it and the analysis view, taking their titles from
 * string resources.
 */
package com.lorlanex.android.tiku.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.question.BrushBasePanel;
import com.lorlanex.android.tiku.common.ui.question.SolutionChoiceTextView;
import com.lorlanex.android.tiku.common.ui.question.SolutionShortAnswerTextView;
import com.lorlanex.android.tiku.model.ContentProxy;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.model.wrapper.QuestionWrapper;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The answer and analysis of a scanned question: the right options of a choice question, or the
 * right text of the others, and the analysis.
 */
public class QRAnalysisPanel extends LinearLayout {
    @BindView(R.id.tv_choice_right_answer)
    SolutionChoiceTextView tvRightAnswer;
    @BindView(R.id.tv_short_right_answer)
    SolutionShortAnswerTextView tvShortRightAnswer;
    @BindView(R.id.tv_analysis)
    SolutionShortAnswerTextView tvAnalysis;

    public QRAnalysisPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_qr_analysis_panel, this, true);
        // Binding has to follow the inflate, since the views it looks up only exist once the
        // layout is inflated into this panel.
        ButterKnife.bind(this);
    }

    public void setModel(QuestionWrapper wrapper) {
        // Only the first topic is shown. The question must hold at least one, as get(0) on an
        // empty list throws.
        Question.Topic topic = wrapper.question.topic_list.get(0);
        // Every type up to and including TYPE_JUDGING counts as a choice type here.
        boolean choice = topic.qtype <= BrushBasePanel.TYPE_JUDGING;
        tvRightAnswer.setVisibility(choice ? VISIBLE : GONE);
        tvShortRightAnswer.setVisibility(choice ? GONE : VISIBLE);
        if (choice) {
            tvRightAnswer.setTitle(getResources().getString(R.string.right_answer));
            // Option letters are joined by removing the commas, so "A,C" becomes "AC".
            tvRightAnswer.setText(topic.answer_option.replace(",", ""));
        } else {
            tvShortRightAnswer.setTitle(getResources().getString(R.string.right_answer));
            tvShortRightAnswer.setText(new ContentProxy(topic.answer_option));
        }
        tvAnalysis.setTitle(getResources().getString(R.string.reference_analysis));
        tvAnalysis.setText(new ContentProxy(topic.analysis_text));
    }
}
