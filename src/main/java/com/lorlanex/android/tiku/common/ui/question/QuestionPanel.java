package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.lorlanex.android.tiku.activity.PaperActivity;
import com.lorlanex.android.tiku.dataconverter.ExerciseDataConverter;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;
import com.lorlanex.android.tiku.model.TopicAnswer;
import com.lorlanex.android.tiku.model.wrapper.QuestionWrapper;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The question part of a question page: its statement and, for a single question, its options or
 * blanks. A single choice or true/false answer is judged on the tap, the others on "确定"; then the
 * right answer and the analysis show under it, and with "答对自动跳转下一题" on a right answer turns
 * the pager to the next question.
 */
public class QuestionPanel extends BrushBasePanel {
    private ViewPager mViewPager;

    public QuestionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setiEnvironment(IEnvironment environment) {
        mEnvironment = environment;
    }

    @Override
    public void setModel(QuestionWrapper model, ViewPager viewPager) {
        super.setModel(model, viewPager);
        if (mModel != model) {
            return;
        }
        headerQuestionIndex.setTitle(ExerciseDataConverter.getQuestionTypeTag(mQuestion.qtype));
        mViewPager = viewPager;
        headerQuestionIndex.setIndex(model.index + 1, model.topicTotalCount);
        itvStatement.setTag(ExerciseDataConverter.getQuestionTypeTag(mQuestion.qtype));
        llytOptionPanel.setVisibility(GONE);
        llytBlankPanel.setVisibility(GONE);
        llytCaseView.setVisibility(GONE);
        text_ok.setVisibility(GONE);
        rlytAnswerAnalysisLayout.setVisibility(GONE);
        if (mQuestion.is_multi == 1) {
            llytCaseView.setVisibility(VISIBLE);
            llytCaseView.setContent(mQuestion.content);
            itvStatement.setVisibility(GONE);
            return;
        }
        final Question.Topic topic = mQuestion.topic_list.get(0);
        itvStatement.setContent(topic.content);
        final QuestionWrapper.Answer answer = model.answers.get(0);
        if (topic.qtype == TYPE_COMPLETION) {
            llytBlankPanel.setVisibility(VISIBLE);
            llytBlankPanel.setData(topic.option_list, model);
            text_ok.setVisibility(VISIBLE);
            text_ok.setOnClickListener(v -> answered(topic, judgeBlanks(topic, answer)));
        } else if (topic.qtype <= TYPE_JUDGING) {
            llytOptionPanel.setVisibility(VISIBLE);
            final boolean judgeOnTap = topic.qtype == TYPE_SINGLE_CHOICE || topic.qtype == TYPE_JUDGING;
            llytOptionPanel.setModel(topic, answer.choiceAnswers, picked -> {
                if (judgeOnTap) {
                    answered(topic, judgeChoices(topic, picked));
                }
            });
            if (!judgeOnTap) {
                text_ok.setVisibility(VISIBLE);
                text_ok.setOnClickListener(v -> answered(topic, judgeChoices(topic, answer.choiceAnswers)));
            }
        }
        if (model.isShowAnswer == 1) {
            onBottomShowAnswer(model.questionId);
        }
    }

    /** 2 all the right options, 1 some of them and no wrong one, 0 otherwise. */
    public static TopicAnswer judgeChoices(Question.Topic topic, List<String> picked) {
        List<String> right = Arrays.asList(topic.answer_option.split(","));
        TopicAnswer result = new TopicAnswer();
        result.id = topic.id;
        result.answer = new ArrayList<>(picked);
        if (picked.isEmpty() || !right.containsAll(picked)) {
            result.is_right = 0;
        } else {
            result.is_right = picked.size() == right.size() ? 2 : 1;
        }
        return result;
    }

    /** Right when each blank holds its option's text, blanks around it aside. */
    public static TopicAnswer judgeBlanks(Question.Topic topic, QuestionWrapper.Answer answer) {
        TopicAnswer result = new TopicAnswer();
        result.id = topic.id;
        result.answer = new ArrayList<>();
        result.is_right = 2;
        for (int i = 0; i < topic.option_list.size(); i++) {
            String given = answer.blankAnswers[i] == null ? "" : answer.blankAnswers[i].trim();
            result.answer.add(given);
            if (!given.equals(topic.option_list.get(i).content)) {
                result.is_right = 0;
            }
        }
        return result;
    }

    /** The user's answer, judged: shown, and a right one moves on while the setting is on. */
    private void answered(Question.Topic topic, TopicAnswer result) {
        showAnswer(topic, result);
        if (result.is_right == 2 && mViewPager != null && EduPrefStore.getInstance().isAutoSwitch(getContext())) {
            mViewPager.setCurrentItem(mModel.index + 1);
        }
    }

    private void showAnswer(Question.Topic topic, TopicAnswer result) {
        // An exam paper judges nothing until it is handed in.
        if (getContext() instanceof PaperActivity && !((PaperActivity) getContext()).judging) {
            return;
        }
        mModel.isShowAnswer = 1;
        llytOptionPanel.setEnabled(false);
        text_ok.setVisibility(GONE);
        rlytAnswerAnalysisLayout.setVisibility(VISIBLE);
        llytSolutionChoiceAnswer.setModel(topic, result);
        if (topic.qtype == TYPE_COMPLETION) {
            // the blanks as typed, right or wrong
            llytSolutionChoiceAnswer.llytUserAnswer.setVisibility(VISIBLE);
            llytSolutionChoiceAnswer.llytUserAnswer.setText(TextUtils.join(";", result.answer));
        }
        llytAnalysis.setModel(topic, mModel, EduPrefStore.getInstance().getCurrentBoxId(getContext()));
        showQuestionComment();
    }

    /** The settings menu turned "show answers" on: every page shows its answer. */
    @Override
    public void onMoreAutoShowAnswer() {
        if (mModel != null) {
            onBottomShowAnswer(mModel.questionId);
        }
    }

    /** The answer panel below asked to show the answer of this page's question. */
    @Override
    public void onBottomShowAnswer(long qId) {
        if (mModel == null || mModel.questionId != qId) {
            return;
        }
        Question.Topic topic = mQuestion.topic_list.get(0);
        QuestionWrapper.Answer answer = mModel.answers.get(0);
        showAnswer(topic, topic.qtype == TYPE_COMPLETION ? judgeBlanks(topic, answer)
                : topic.qtype <= TYPE_JUDGING ? judgeChoices(topic, answer.choiceAnswers) : null);
    }
}
