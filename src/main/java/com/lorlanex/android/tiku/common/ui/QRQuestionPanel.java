/*
 * Shows one question: its statement in an ImageTextView and, below it, a choice solution panel, a
 * blank solution panel or neither. setModel stores the question and calls initQuestion, which
 * reads only the first topic. It then shows either the question's own content alone or the topic's
 * content with the panel for the topic's type. The statement is wrapped in a ContentProxy that is
 * cached on the Question, so later renders of the same Question reuse the first proxy.
 */
package com.lorlanex.android.tiku.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.question.BrushBasePanel;
import com.lorlanex.android.tiku.common.ui.question.ImageTextView;
import com.lorlanex.android.tiku.common.ui.question.SolutionBlankPanel;
import com.lorlanex.android.tiku.common.ui.question.SolutionChoicePanel;
import com.lorlanex.android.tiku.dataconverter.ExerciseDataConverter;
import com.lorlanex.android.tiku.model.ContentProxy;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.model.wrapper.QuestionWrapper;
import com.lorlanex.android.tiku.utils.StringUtils;

public class QRQuestionPanel extends RelativeLayout {

    private Question mQuestion;
    private QuestionWrapper mModel;
    private Context mContext;
    private ContentProxy mContentProxy;

    @BindView(R.id.itv_statement)
    ImageTextView itvStatement;
    @BindView(R.id.index_divider)
    View indexDivider;
    @BindView(R.id.llyt_solution_choice_panel)
    SolutionChoicePanel llytSolutionChoicePanel;
    @BindView(R.id.llyt_solution_blank_panel)
    SolutionBlankPanel llytSolutionBlankPanel;

    public QRQuestionPanel(Context context) {
        super(context);
        init(context);
    }

    public QRQuestionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QRQuestionPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * ButterKnife.bind must come after inflate, because the bound fields are looked up among the
     * inflated children.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_qr_quesiton_panel, this, true);
        ButterKnife.bind(this);
    }

    private void initQuestion(){
        // A question without topics changes nothing on screen. A question with is_multi 1, or a
        // case or short-answer question that has content of its own, shows only that content and
        // hides both panels. Any other question is drawn from topic 0 by the topic's qtype.
        if (mQuestion.topic_list != null && mQuestion.topic_list.size() > 0) {
            Question.Topic topic = mQuestion.topic_list.get(0);
            if(mQuestion.is_multi == 1 || ((mQuestion.qtype == BrushBasePanel.TYPE_CASE || mQuestion.qtype == BrushBasePanel.TYPE_SHORT_ANSWER) && !StringUtils.isEmpty(mQuestion.content))){
                llytSolutionChoicePanel.setVisibility(View.GONE);
                llytSolutionBlankPanel.setVisibility(View.GONE);
                showStatement(mQuestion.content);
            } else {
                showAnswerAndSolution(topic, topic.qtype);
            }
        }
    }

    private void showAnswerAndSolution(Question.Topic topic, int type) {
        // Choice and judging topics use the choice panel, completion topics the blank panel,
        // short-answer and case topics neither. Any other type value leaves the statement and
        // panels unchanged.
        switch (type) {
            case BrushBasePanel.TYPE_SINGLE_CHOICE://单选
            case BrushBasePanel.TYPE_MULT_CHOICE://多选
            case BrushBasePanel.TYPE_INDEFINITE_TERM_CHOICE://不定项
            case BrushBasePanel.TYPE_JUDGING://判断
                showStatement(topic.content);
                llytSolutionBlankPanel.setVisibility(View.GONE);
                llytSolutionChoicePanel.setModel(topic, null, true);
                break;
            case BrushBasePanel.TYPE_COMPLETION://填空
                showStatement(topic.content);
                llytSolutionChoicePanel.setVisibility(View.GONE);
                llytSolutionBlankPanel.setModel(topic, null, false);
                break;
            case BrushBasePanel.TYPE_SHORT_ANSWER://问答
            case BrushBasePanel.TYPE_CASE://材料
                showStatement(topic.content);
                llytSolutionBlankPanel.setVisibility(View.GONE);
                llytSolutionChoicePanel.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The proxy is created only when the Question has none, so on later calls for the same
     * Question the statement argument is not used. The tag comes from the parent question's qtype,
     * not the topic's.
     */
    private void showStatement(String statement) {
        if (mQuestion.contentProxy == null) {
            mQuestion.contentProxy = new ContentProxy(statement);
        }
        mContentProxy = mQuestion.contentProxy;
        itvStatement.setTag(ExerciseDataConverter.getQuestionTypeTag(mQuestion.qtype));
        mContentProxy.setView(itvStatement);
    }

    public void setModel(QuestionWrapper model) {
        // A null wrapper, or a wrapper without a question, is ignored, and the panel keeps
        // whatever it showed before.
        if(model == null || model.question == null){
            return;
        }
        mQuestion = model.question;
        initQuestion();
    }

}
