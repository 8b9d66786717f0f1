/*
 * Shows the correct answer, the user's answer and a result line for a choice or judging topic.
 * init inflates view_solution_choice_answer into this view, binds its three child views with
 * ButterKnife and themes the result text. onFinishInflate then titles and colors the two answer
 * rows. setModel picks the display from is_right: -1 (no record or an empty answer list) and 2
 * share one branch, and every other value shows the wrong-answer text. For judging topics,
 * showJudging turns the letters A and B into 对 and 错.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.model.TopicAnswer;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;

import java.util.List;

public class SolutionChoiceAnswerView extends RelativeLayout  implements IThemable {
    @BindView(R.id.llyt_right_answer)
    SolutionChoiceTextView llytRightAnswer;
    @BindView(R.id.llyt_user_answer)
    SolutionChoiceTextView llytUserAnswer;
    @BindView(R.id.tv_result)
    TextView tvResult;

    private Question.Topic topic;
    private TopicAnswer topicAnswer;

    public SolutionChoiceAnswerView(Context context) {
        super(context);
        init(context);
    }

    public SolutionChoiceAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SolutionChoiceAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_solution_choice_answer, this, true);
        ButterKnife.bind(this);
        applyTheme();
    }

    public void setModel(Question.Topic topic,
                         TopicAnswer topicAnswer) {
        this.topic = topic;
        this.topicAnswer = topicAnswer;

        if (this.topic == null) {
            return;
        }

        // This tests the parameter, not the field, so the substitute record lives only in this
        // call and the field stays null.
        if (topicAnswer == null) {// 无做题记录
            topicAnswer = new TopicAnswer();
            topicAnswer.is_right = -1;
        }else {
            List<String> userAnswers = topicAnswer.answer;
            if (userAnswers == null || userAnswers.size() == 0) {// 未做
                // This writes is_right on the caller's own record, so an empty answer list leaves
                // -1 in that object after the call.
                topicAnswer.is_right = -1;
            }
        }

        if (topicAnswer == null || topicAnswer.is_right == -1 || topicAnswer.is_right == 2) {
            if (topic.qtype == BrushBasePanel.TYPE_JUDGING) {
                showJudging(topic.answer_option, llytRightAnswer);
            }else {
                // answer_option is read as comma-separated letters, so "A,C" is shown as "AC".
                String rightAnswer = topic.answer_option.replace(",", "");
                llytRightAnswer.setText(rightAnswer);
            }
            // Reached with -1 or 2. Only 2 shows the correct-answer text and hides the user row;
            // -1 shows the no-answer text with an empty result.
            if (topicAnswer != null
                    && topicAnswer.is_right != -1) {
                tvResult.setText(getResources().getString(R.string.your_answer_is_true));
                llytUserAnswer.setVisibility(GONE);
            }else {
                llytUserAnswer.setVisibility(VISIBLE);
                llytUserAnswer.setText(getResources().getString(R.string.question_user_no_answer));
                tvResult.setText("");
            }
        }else {
            if (topic.qtype == BrushBasePanel.TYPE_JUDGING) {
                showJudging(topic.answer_option, llytRightAnswer);
                // Only the first user answer is shown. The list is non-empty here because a null
                // record or an empty list set is_right to -1 and took the first branch.
                showJudging(topicAnswer.answer.get(0), llytUserAnswer);
            }else {
                String rightAnswer = topic.answer_option.replace(",", "");
                llytRightAnswer.setText(rightAnswer);

                StringBuilder userAnswerCotent = new StringBuilder();
                // Letters are joined with no separator, so ["A","C"] becomes "AC".
                for (int i = 0; i < topicAnswer.answer.size(); i++) {
                    userAnswerCotent.append(topicAnswer.answer.get(i));
                }
                llytUserAnswer.setText(userAnswerCotent.toString());
            }

            tvResult.setText(getResources().getString(R.string.your_answer_is_wrong));
        }
    }

    /**
     * 更换主题
     */
    @Override
    public void applyTheme() {
        getThemePlugin().applyTextColor(tvResult, R.color.text_content);
    }

    /**
     * Any content other than A or B leaves the row's text as it was; content must not be null.
     */
    private void showJudging(String content, SolutionChoiceTextView view) {
        if (content.equals("A")) {
            view.setText("对");
        }else if (content.equals("B")) {
            view.setText("错");
        }
    }

    @Override
    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    @Override
    public boolean isThemeEnable() {
        return true;
    }

    /**
     * 隐藏用户答案
     */
    public void hideUserAnswer() {
        // tvResult is hidden here, but setModel never sets its visibility back, so once hidden it
        // stays hidden. llytUserAnswer is made visible again only on the no-answer path.
        if (llytUserAnswer != null) {
            llytUserAnswer.setVisibility(GONE);
        }
        if (tvResult != null) {
            tvResult.setVisibility(GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        // LayoutInflater calls this when this view itself is inflated from XML. A view built in
        // code with new gets no titles or colors from here.
        super.onFinishInflate();
        llytRightAnswer.setTitle(getResources().getString(R.string.right_answer));
        llytUserAnswer.setTitle(getResources().getString(R.string.user_answer));
        // setTextColor takes a color resource id and hands it on to ThemePlugin.
        llytRightAnswer.setTextColor(R.color.solution_view_text_answer_correct);
        llytUserAnswer.setTextColor(R.color.solution_view_text_answer_wrong);
    }
}
