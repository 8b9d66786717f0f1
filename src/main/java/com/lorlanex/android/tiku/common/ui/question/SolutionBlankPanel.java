/*
 * Shows a topic's options as disabled BlankView rows, optionally filled with stored answers.
 * setModel saves the topic and record, puts a blank record in place when none is given, then runs
 * either analysisAnswerAndShow or hideAnswer. Both passes read the saved fields and share the
 * children list, which holds the rows in the same order as the child views. A null topic makes
 * setModel return early, so rows from the previous topic stay on screen.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.model.TopicAnswer;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical list of BlankView rows, one per option of the topic, all disabled. Rows are created
 * when the option count changes and reused on later calls.
 */
public class SolutionBlankPanel extends LinearLayout {

    private LayoutInflater mLayoutInflater;
    /**
     * Row i always shows option i. Both passes rebuild this list together with the child views so
     * the two never get out of step.
     */
    private List<BlankView> children;

    private Question.Topic topic;
    private TopicAnswer topicAnswer;

    public SolutionBlankPanel(Context context) {
        super(context);
        init(context);
    }

    public SolutionBlankPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SolutionBlankPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        mLayoutInflater = LayoutInflater.from(context);
        children = new ArrayList<>();
    }

    /**
     * Needs topic and topicAnswer set by setModel first. Answers are applied only when the answer
     * list has exactly one entry per option. With 3 options and 3 answers, row i gets answer i;
     * with 3 options and 2 answers, or a null list, no row gets a setAnswer call.
     */
    private void analysisAnswerAndShow() {
        List<Question.Option> optionList = topic.option_list;
        List<String> rightAnswers = topicAnswer.answer;
        // Rows are inflated when the option count changes; otherwise existing rows are rebound by
        // index.
        if (children.size() != optionList.size()) {
            removeAllViews();
            children.clear();
            for (int i = 0; i < optionList.size(); i++) {
                // The cast requires the root of view_blank_view to be a BlankView. No parent is
                // given here, so the row is attached afterwards by addView.
                BlankView blankView = (BlankView) mLayoutInflater.inflate(R.layout.view_blank_view, null);
                if (rightAnswers != null && rightAnswers.size() == optionList.size()) {
                    blankView.setAnswer(rightAnswers.get(i));
                }
                blankView.setOption(optionList.get(i), i);
                // Disabled on both the build and reuse paths, so rows never take input from this
                // panel.
                blankView.setEnabled(false);
                children.add(blankView);
                addView(blankView);
            }
        }else {
            for (int i = 0; i < optionList.size(); i++) {
                BlankView blankView = children.get(i);
                if (rightAnswers != null && rightAnswers.size() == optionList.size()) {
                    blankView.setAnswer(rightAnswers.get(i));
                }
                blankView.setOption(optionList.get(i), i);
                blankView.setEnabled(false);
            }

        }
    }

    /**
     * Same build-or-reuse rule as analysisAnswerAndShow, but setAnswer is never called, so only
     * option content and index are bound.
     */
    private void hideAnswer() {
        List<Question.Option> optionList = topic.option_list;
        if (children.size() != optionList.size()) {
            removeAllViews();
            children.clear();
            for (int i = 0; i < optionList.size(); i++) {
                BlankView blankView = (BlankView) mLayoutInflater.inflate(R.layout.view_blank_view, null);
                blankView.setOption(optionList.get(i), i);
                blankView.setEnabled(false);
                children.add(blankView);
                addView(blankView);
            }
        }else {
            for (int i = 0; i < optionList.size(); i++) {
                BlankView blankView = children.get(i);
                blankView.setOption(optionList.get(i), i);
                blankView.setEnabled(false);
            }
        }
    }

    /**
     * showAnswer only picks which pass runs; nothing about it is stored.
     */
    public void setModel(Question.Topic topic,
                         TopicAnswer topicAnswer,
                         boolean showAnswer) {
        this.topic = topic;
        this.topicAnswer = topicAnswer;

        if (this.topic == null) {
            return;
        }

        if (this.topicAnswer == null) {// 无做题记录
            // The substitute record has the topic's id, is_right -1 and a null answer list, so
            // analysisAnswerAndShow skips setAnswer for every row.
            this.topicAnswer = new TopicAnswer();
            this.topicAnswer.id = this.topic.id;
            this.topicAnswer.is_right = -1;
            this.topicAnswer.answer = null;
        }

        if (showAnswer) {
            analysisAnswerAndShow();
        }else {
            hideAnswer();
        }
    }
}
