/*
 * Shows a choice topic's options as SolutionOptionView rows, each given an OptionWrapper with
 * qtype, index, option and an isRight mark. setModel saves the topic and record. With showAnswer
 * set, analysisAnswerAndShow marks each row by comparing its letter with the correct and the
 * user's letters; otherwise showOptions marks every row -1. Both passes rebuild the rows when the
 * option count changes and otherwise update the existing rows by index, so children always matches
 * the child views in order.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.model.TopicAnswer;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SolutionChoicePanel extends LinearLayout implements IThemable {

    private List<SolutionOptionView> children;
    private LayoutInflater mInflater;
    private boolean showAnswer;

    private Question.Topic topic;
    private TopicAnswer topicAnswer;

    public SolutionChoicePanel(Context context) {
        super(context);
        init(context);
    }

    public SolutionChoicePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SolutionChoicePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        children = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    /**
     * A correct letter gets 2, raised to 1 when the user also picked it and is_right is 0 or 1. A
     * picked wrong letter gets 0, and any other letter gets -1. Example with correct A,C, user A,B
     * and is_right 0: A gives 1, B gives 0, C gives 2 and D gives -1. With no user answers, only
     * correct letters get 2.
     */
    private OptionWrapper getAnalysisOptionWrapper(int index, List<String> userAnswers, List<String> rightAnswers) {
        OptionWrapper optionWrapper = new OptionWrapper();
        optionWrapper.qtype = topic.qtype;
        optionWrapper.index = index;

        // Index 0 maps to A, 1 to B, and so on, matching the letters stored in the answer lists.
        char ch = (char)('A' + index);
        String option = String.valueOf(ch);
        if (userAnswers == null || userAnswers.size() == 0) {// 未做
            if (rightAnswers.contains(option)) { // 标准答案设定正确
                optionWrapper.isRight = 2;
            } else { // 标准答案设定错误
                optionWrapper.isRight = -1;
            }
        }else {
            if (rightAnswers.contains(option)) { // 标准答案设定正确
                optionWrapper.isRight = 2;
                // topicAnswer is non-null here, because a null record gives null user answers and
                // takes the branch above. An is_right outside 0 and 1 keeps a picked correct
                // letter at 2.
                if (topicAnswer.is_right == 0 || topicAnswer.is_right == 1) {
                    if (userAnswers.contains(option)) { // 答案成正确
                        optionWrapper.isRight = 1;
                    }
                }
            } else if (userAnswers.contains(option)) { // 答案为错误
                optionWrapper.isRight = 0;
            } else { // 标准答案设定错误
                optionWrapper.isRight = -1;
            }
        }

        optionWrapper.option = topic.option_list.get(index);

        return optionWrapper;
    }

    private void analysisAnswerAndShow() {
        List<Question.Option> optionList = topic.option_list;
        String correctAnswerOption = topic.answer_option;
        // Letters must match exactly after splitting on commas. "A,C" gives A and C, while "A, C"
        // would give " C", which matches no option.
        String[] correctAnswerOptions = correctAnswerOption.split(",");
        // A null record is treated like an unanswered topic.
        List<String> userAnswers = topicAnswer == null ? null : topicAnswer.answer;
        // This list is used only for contains lookups.
        List<String> correctAnswerOptionList = Arrays.asList(correctAnswerOptions);
        // Rows are built when the option count changes and otherwise updated by index.
        if (children.size() != optionList.size()) {// 添加选项
            removeAllViews();
            children.clear();
            for (int i = 0; i < optionList.size(); i++) {
                SolutionOptionView item = (SolutionOptionView) mInflater.inflate(R.layout.view_solution_option, null);
                item.setModel(getAnalysisOptionWrapper(i, userAnswers, correctAnswerOptionList));
                children.add(item);
                addView(item);
            }
        } else {// 修改选项状态
            for (int i = 0; i < optionList.size(); i++) {
                SolutionOptionView item = children.get(i);
                item.setModel(getAnalysisOptionWrapper(i, userAnswers, correctAnswerOptionList));
            }
        }
    }

    /**
     * No answer data is read, so every row is marked -1.
     */
    private OptionWrapper getOptionWrapper(int index) {
        OptionWrapper optionWrapper = new OptionWrapper();
        optionWrapper.qtype = topic.qtype;
        optionWrapper.index = index;
        optionWrapper.isRight = -1;
        optionWrapper.option = topic.option_list.get(index);

        return optionWrapper;
    }

    private void showOptions() {
        List<Question.Option> optionList = topic.option_list;
        if (children.size() != optionList.size()) {
            removeAllViews();
            children.clear();
            for (int i = 0; i < optionList.size(); i++) {
                SolutionOptionView item = (SolutionOptionView) mInflater.inflate(R.layout.view_solution_option, null);
                item.setModel(getOptionWrapper(i));
                children.add(item);
                addView(item);
            }
        } else {
            for (int i = 0; i < optionList.size(); i++) {
                SolutionOptionView item = children.get(i);
                item.setModel(getOptionWrapper(i));
            }
        }
    }

    /**
     * A null topic returns before any row changes, leaving the previous rows shown.
     */
    public void setModel(Question.Topic topic,
                         TopicAnswer topicAnswer,
                         boolean showAnswer) {
        this.topic = topic;
        this.topicAnswer = topicAnswer;

        if (this.topic == null) {
            return;
        }

        if (showAnswer) {
            analysisAnswerAndShow();
        }else {
            showOptions();
        }
    }

    @Override
    public void applyTheme() {

    }

    @Override
    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    @Override
    public boolean isThemeEnable() {
        return true;
    }
}
