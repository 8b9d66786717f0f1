/*
 * Renders one topic of a SolutionWrapper as a review panel, with its statement, the user's and the
 * correct answer, answer statistics and analysis, above the comment section inherited from
 * QuestionCommentPanel. setModel stores the wrapper, topic index, mode, expand flag and box id,
 * then initQuestion decides what to draw. In MODE_TOP a multi-topic question, or a case or
 * short-answer question with material, shows only the material; otherwise showQuestionContent
 * picks the brief view (showQuestion) or the full view (showAnswerAndSolution). Rendered text is
 * cached in ContentProxy objects stored on the wrapper, the topic or the answer, so later renders
 * reuse them. The expand button switches between the two views, and the rectify and share clicks
 * pass the question id to the listener from setQuestionEventListener.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.delegate.IQuestionEventListener;
import com.lorlanex.android.tiku.dataconverter.ExerciseDataConverter;
import com.lorlanex.android.tiku.model.ContentProxy;
import com.lorlanex.android.tiku.model.Question.Topic;
import com.lorlanex.android.tiku.model.TopicAnswer;
import com.lorlanex.android.tiku.model.UserQuestionAnswerStatistics;
import com.lorlanex.android.tiku.model.wrapper.SolutionWrapper;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;
import com.lorlanex.android.tiku.utils.StringUtils;

/**
 * Describe:Solution Panel
 * 展开模式下通过 model 中 showSolution 字段判断是否只展示题目内容，不展示答案和解析
 */

public class SolutionPanel extends QuestionCommentPanel implements IThemable {
    @BindView(R.id.index_solution)
    QuestionIndex indexSolution;
    @BindView(R.id.itv_statement)
    ImageTextView itvStatement;

    @BindView(R.id.llyt_solution_choice_panel)
    SolutionChoicePanel llytSolutionChoicePanel;
    @BindView(R.id.llyt_solution_blank_panel)
    SolutionBlankPanel llytSolutionBlankPanel;

    @BindView(R.id.llyt_solution_choice_answer)
    SolutionChoiceAnswerView llytSolutionChoiceAnswer;
    @BindView(R.id.llyt_short_right_answer)
    SolutionShortAnswerTextView llytShortRightAnswer;
    @BindView(R.id.llyt_short_user_answer)
    SolutionShortAnswerTextView llytShortUserAnswer;

    @BindView(R.id.llyt_statistic)
    SolutionParagraphTextView llytStatistic;
    @BindView(R.id.llyt_Analysis)
    SolutionAnalysisLayout llytAnalysis;

    @BindView(R.id.rlyt_answer_analysis_layout)
    LinearLayout rlytAnswerAnalysisLayout;

    @BindView(R.id.index_divider)
    View indexDivider;
    @BindView(R.id.btn_expand)
    CheckedTextView btnExpand;
    @BindView(R.id.display_list_rectify)
    TextView tvRectify;
    @BindView(R.id.share_to_friend)
    TextView tvShareToFriend;

    @BindView(R.id.divider_statistic)
    View divider_statistic;
    @BindView(R.id.divider_answer)
    View divider_answer;

    /**
     * Wrapper passed to setModel; the click listeners read its qId at click time, so they always
     * report the question currently set.
     */
    private SolutionWrapper mModel;
    /* 题目的index */
    private int mIndex;
    /**
     * Holds MODE_TOP or MODE_BOTTOM. initQuestion uses it to decide whether the material-only view
     * may be shown, and showStatement uses it to pick where the statement proxy is cached.
     */
    private int mMode;
    public static final int MODE_TOP = 0;
    public static final int MODE_BOTTOM = 1;

    private String mBoxId;

    /**
     * The proxy that showStatement last attached to itvStatement.
     */
    private ContentProxy mContentProxy;
    /**
     * Copied from mModel.showSolution in initQuestion; when mShowExpand is true and this is false,
     * only the brief question view is drawn.
     */
    private boolean showSolution = true;
    private boolean mShowExpand;
    private IQuestionEventListener mQuestionEventListener;

    /**
     * Every constructor ends with init. Its binding needs the views of getHeadViewLayoutId to
     * already be in this view, because ButterKnife's required lookups throw when an id is missing.
     */
    public SolutionPanel(Context context) {
        super(context);
        init(context);
    }

    public SolutionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SolutionPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected int getHeadViewLayoutId() {
        return R.layout.view_solution_panel;
    }

    private void init(Context context) {
        // Binding must come first, since applyTheme and the listener setup below both touch bound
        // views.
        ButterKnife.bind(this);

        applyTheme();

        // These listeners are attached once here and read mModel only when clicked, so setModel
        // can swap the question without rebinding them.
        tvRectify.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mQuestionEventListener != null) {
                    mQuestionEventListener.onDisplayListRectifyClick(mModel.qId);
                }
            }
        });
        tvShareToFriend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mQuestionEventListener != null) {
                    mQuestionEventListener.onShareToFriendClick(mModel.qId);
                }
            }
        });

    }

    /**
     * Picks the correctness status for the index header. It uses the answer stored under the topic
     * id when there is one, otherwise a new TopicAnswer with is_right -1. It then sets the title
     * and the "index/total" label.
     */
    private void initHeaderIndex() {
        Topic topic = mModel.topics.get(mIndex);
        TopicAnswer answer = null;
        // 排查状态
        if (mModel.topicAnswers != null && mModel.topicAnswers.size() != 0 && mModel.topicAnswers.get(topic.id) != null) {
            answer = mModel.topicAnswers.get(topic.id);
        } else {
            answer = new TopicAnswer();
            answer.is_right = -1;
        }

        // Both branches above assign answer, so this block always runs.
        if (answer != null) {
            // A fill-in answer whose strings are all empty counts as unanswered. For example, ["",
            // ""] sums to length 0 and becomes -1, while ["a", ""] sums to 1 and keeps its stored
            // is_right. The -1 is written into the stored TopicAnswer itself.
            if (topic.qtype == BrushBasePanel.TYPE_COMPLETION) {
                if (answer.answer == null || answer.answer.size() == 0) {
                    answer.is_right = -1;
                } else {
                    int length = 0;
                    if (answer.answer != null) {
                        for (String s : answer.answer) {
                            length = length + s.length();
                        }
                    }
                    if (length == 0) {
                        answer.is_right = -1;
                    }
                }
            }
            indexSolution.setStatus(answer.is_right);
        }

        indexSolution.setIsExercise(false);
        indexSolution.setTitle(mModel.title);

        // For a multi-topic question the label joins the question index and the 1-based topic
        // number; for example, index 3 with mIndex 0 gives "3-1".
        if (mModel.is_multi == 1) {
            indexSolution.setIndex(mModel.index + "-" + (mIndex + 1), mModel.total);
        } else {
            indexSolution.setIndex(mModel.index, mModel.total);
        }
    }

    private void initQuestion() {
        // mIndex must be a valid position in topics, because get throws otherwise.
        Topic topic = mModel.topics.get(mIndex);

        showSolution = mModel.showSolution;

        if (mMode == MODE_TOP) {
            // && binds tighter than ||, so is_multi == 1 alone is enough, while a case or
            // short-answer question also needs non-empty content.
            if (mModel.is_multi == 1
                    || (mModel.qtype == BrushBasePanel.TYPE_CASE || mModel.qtype == BrushBasePanel.TYPE_SHORT_ANSWER)
                    && !StringUtils.isEmpty(mModel.content)) {
                // 题目顶部只展示材料内容
                indexSolution.setVisibility(GONE);
                llytSolutionChoicePanel.setVisibility(GONE);
                llytSolutionBlankPanel.setVisibility(GONE);
                btnExpand.setVisibility(GONE);
                rlytAnswerAnalysisLayout.setVisibility(GONE);
                // The comment header is hidden together with the answer parts, so a material-only
                // panel shows nothing but the statement.
                commentHeader.setVisibility(GONE);

                // showStatement in this mode caches on mModel.mContentProxy, so the material proxy
                // built here is the one reused for this wrapper.
                showStatement(mModel.content);
            } else {
                showQuestionContent(topic);
                commentHeader.setVisibility(VISIBLE);
            }
        } else if (mMode == MODE_BOTTOM) {
            showQuestionContent(topic);
            commentHeader.setVisibility(VISIBLE);
        }

    }


    /**
     * 展示解析
     */
    private void showAnalysis(Topic topic) {
        // The box id is only passed through to the analysis layout here.
        llytAnalysis.setModel(topic, mModel, mBoxId);
    }

    /**
     * 展示答案于解析
     */
    private void showAnswerAndSolution(Topic topic, int qtype) {
        // Refreshes the header status first, then shows the answer/analysis block that
        // showQuestion hides. Each branch hides the views used by the other types, because an
        // expand toggle redraws the same panel.
        initHeaderIndex();
        rlytAnswerAnalysisLayout.setVisibility(View.VISIBLE);
        switch (qtype) {
            // 选择、判断类
            case BrushBasePanel.TYPE_SINGLE_CHOICE:
            case BrushBasePanel.TYPE_MULT_CHOICE:
            case BrushBasePanel.TYPE_INDEFINITE_TERM_CHOICE:
            case BrushBasePanel.TYPE_JUDGING: {
                showStatement(topic.content);
                llytSolutionBlankPanel.setVisibility(View.GONE);

                if (mModel.topicAnswers != null) {
                    // get may return null for a topic with no stored answer; that null is passed
                    // on just as in the else branch.
                    llytSolutionChoicePanel.setModel(topic, mModel.topicAnswers.get(topic.id), true);
                    llytSolutionChoiceAnswer.setModel(topic, mModel.topicAnswers.get(topic.id));
                } else {
                    llytSolutionChoicePanel.setModel(topic, null, true);
                    llytSolutionChoiceAnswer.setModel(topic, null);
                }

                llytShortRightAnswer.setVisibility(View.GONE);
                llytShortUserAnswer.setVisibility(View.GONE);
                break;
            }
            // 填空题
            case BrushBasePanel.TYPE_COMPLETION: {
                showStatement(topic.content);
                llytSolutionChoicePanel.setVisibility(View.GONE);
                llytSolutionChoiceAnswer.setVisibility(View.GONE);

                //这是显示正确答案
                showBlankRightAnswer(topic);
                if (mModel.topicAnswers != null) {
                    llytSolutionBlankPanel.setModel(topic, mModel.topicAnswers.get(topic.id), true);
                    showBlankUserAnswer(mModel.topicAnswers.get(topic.id));
                } else {
                    llytSolutionBlankPanel.setModel(topic, null, false);
                    llytShortUserAnswer.setVisibility(View.GONE);
                }
                break;
            }
            case BrushBasePanel.TYPE_SHORT_ANSWER: {
                showStatement(topic.content);
                llytSolutionBlankPanel.setVisibility(View.GONE);
                llytSolutionChoicePanel.setVisibility(View.GONE);

                // Short-answer questions show only the user's answer; the correct answer view
                // stays hidden.
                llytShortRightAnswer.setVisibility(View.GONE);

                llytSolutionChoiceAnswer.setVisibility(View.GONE);
                if (mModel.topicAnswers != null) {
                    showCaseUserAnswer(mModel.topicAnswers.get(topic.id));
                } else {
                    llytShortUserAnswer.setVisibility(View.GONE);
                }
                break;
            }
            case BrushBasePanel.TYPE_CASE: {
                showStatement(topic.content);
                llytSolutionBlankPanel.setVisibility(View.GONE);
                llytSolutionChoicePanel.setVisibility(View.GONE);
                llytSolutionChoiceAnswer.setVisibility(View.GONE);

                showCaseRightAnswer(topic);
                if (mModel.topicAnswers != null) {
                    showCaseUserAnswer(mModel.topicAnswers.get(topic.id));
                } else {
                    llytShortUserAnswer.setVisibility(View.GONE);
                }
                break;
            }
            default:
                break;
        }
        // Statistics and analysis are drawn for every qtype, including the default branch.
        showStatistic(topic);
        showAnalysis(topic);
    }


    /**
     * 显示正确答案
     */
    private void showBlankRightAnswer(Topic topic) {
        // Joins the option contents with ";"; for example, options "A" and "B" give "A;B". The
        // join runs every call, but only the first call stores it, because the proxy is cached on
        // the topic. showCaseRightAnswer shares the same topic.answerProxy field.
        llytShortRightAnswer.setTitle(getResources().getString(R.string.right_answer));
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < topic.option_list.size(); i++) {
            builder.append(topic.option_list.get(i).content);
            if (i < topic.option_list.size() - 1) {
                builder.append(";");
            }
        }
        if (topic.answerProxy == null) {
            topic.answerProxy = new ContentProxy(builder.toString());
        }
        llytShortRightAnswer.setText(topic.answerProxy);
    }

    /**
     * 显示用户做过的答案
     */
    private void showBlankUserAnswer(TopicAnswer topicAnswer) {
        if (topicAnswer == null) {
            llytShortUserAnswer.setVisibility(View.GONE);
        } else {
            // Answers are joined with ";". When the join is judged empty by
            // StringUtils.isNullString, the "not answered" text is shown instead.
            llytShortUserAnswer.setTitle(getResources().getString(R.string.user_answer));
            StringBuilder builder = new StringBuilder();
            if (topicAnswer.answer != null) {
                for (int i = 0; i < topicAnswer.answer.size(); i++) {
                    builder.append(topicAnswer.answer.get(i));
                    if (i < topicAnswer.answer.size() - 1) {
                        builder.append(";");
                    }
                }
            }
            if (StringUtils.isNullString(builder.toString())) {
                builder.append(getResources().getString(R.string.u_undo_this_question));
            }
            // Only the first call stores its text; later calls reuse the cached proxy, which
            // showCaseUserAnswer also writes.
            if (topicAnswer.mContentProxy == null) {
                topicAnswer.mContentProxy = new ContentProxy(builder.toString());
            }
            llytShortUserAnswer.setText(topicAnswer.mContentProxy);
        }
    }

    // 正确答案
    private void showCaseRightAnswer(Topic topic) {
        llytShortRightAnswer.setTitle(getResources().getString(R.string.right_answer));
        if (topic.answerProxy == null) {
            topic.answerProxy = new ContentProxy(topic.answer_option);
        }
        llytShortRightAnswer.setText(topic.answerProxy);
    }

    // 用户答案
    private void showCaseUserAnswer(TopicAnswer topicAnswer) {
        if (topicAnswer == null) {
            llytShortUserAnswer.setVisibility(View.GONE);
        } else {
            llytShortUserAnswer.setTitle(getResources().getString(R.string.user_answer));
            if (topicAnswer.mContentProxy == null) {
                StringBuilder builder = new StringBuilder();
                // Falls back to answer_str when the list is null or empty. StringBuilder.append of
                // a null answer_str adds the four letters null, and that text is what isNullString
                // then checks.
                if (topicAnswer.answer == null || topicAnswer.answer.size() == 0) {
                    builder.append(topicAnswer.answer_str);
                } else {
                    for (int i = 0; i < topicAnswer.answer.size(); i++) {
                        builder.append(topicAnswer.answer.get(i));
                        if (i < topicAnswer.answer.size() - 1) {
                            builder.append(";");
                        }
                    }
                }
                if (StringUtils.isNullString(builder.toString())) {
                    builder.append(getResources().getString(R.string.u_undo_this_question));
                }

                topicAnswer.mContentProxy = new ContentProxy(builder.toString());
            }
            llytShortUserAnswer.setText(topicAnswer.mContentProxy);

        }
    }

    /**
     * 展示 简洁模式
     */
    private void showQuestion(Topic topic, int qtype) {
        initHeaderIndex();
        // The brief view hides the whole answer/analysis block. The choice and blank panels get a
        // null answer and false, so no answers are marked.
        rlytAnswerAnalysisLayout.setVisibility(View.GONE);
        switch (qtype) {
            // 选择、判断类
            case BrushBasePanel.TYPE_SINGLE_CHOICE:
            case BrushBasePanel.TYPE_MULT_CHOICE:
            case BrushBasePanel.TYPE_INDEFINITE_TERM_CHOICE:
            case BrushBasePanel.TYPE_JUDGING: {
                showStatement(topic.content);
                llytSolutionBlankPanel.setVisibility(View.GONE);
                llytSolutionChoicePanel.setModel(topic, null, false);
                break;
            }
            // 填空题
            case BrushBasePanel.TYPE_COMPLETION: {
                showStatement(topic.content);
                llytSolutionChoicePanel.setVisibility(View.GONE);
                llytSolutionBlankPanel.setModel(topic, null, false);
                break;
            }
            // Short-answer and case topics show only their statement in the brief view.
            case BrushBasePanel.TYPE_SHORT_ANSWER:
                showStatement(topic.content);
                break;
            case BrushBasePanel.TYPE_CASE: {
                showStatement(topic.content);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 设置完条目中的基本信息之后，设置条目中展开部分的信息
     */
    private void showQuestionContent(Topic topic) {
        // The comment section is refreshed before either view is drawn.
        showQuestionComment();
        // The brief view is chosen only when expanding is enabled and the model asks to hide the
        // solution; every other combination shows the full view.
        if (mShowExpand && !showSolution) {
            showQuestion(topic, topic.qtype);
        } else {
            showAnswerAndSolution(topic, topic.qtype);
        }
    }


    /**
     * 显示题目
     */
    private void showStatement(String content) {
        // In MODE_BOTTOM the proxy is cached per topic. In other modes a single proxy on the
        // wrapper is shared by all its topics, so whichever content is cached first is shown from
        // then on. The content argument is used only when a proxy is created.
        if (mMode == MODE_BOTTOM) {
            if (mModel.topics.get(mIndex).contentProxy == null) {
                mModel.topics.get(mIndex).contentProxy = new ContentProxy(content);
            }
            mContentProxy = mModel.topics.get(mIndex).contentProxy;
        } else {
            if (mModel.mContentProxy == null) {
                mModel.mContentProxy = new ContentProxy(content);
            }
            mContentProxy = mModel.mContentProxy;
        }
        // The tag comes from the wrapper's qtype, not the current topic's.
        itvStatement.setTag(ExerciseDataConverter.getQuestionTypeTag(mModel.qtype));

        mContentProxy.setView(itvStatement);
    }


    /**
     * Hidden when there are no statistics, or no entry or no percent for this topic.
     */
    private void showStatistic(Topic topic) {
        if (mModel.statistics == null) {
            llytStatistic.setVisibility(View.GONE);
            return;
        }

        UserQuestionAnswerStatistics uqs = mModel.statistics.get(topic.id);
        if (uqs == null || uqs.right_answer_percent == null) {
            llytStatistic.setVisibility(View.GONE);
        } else {
            llytStatistic.setIcon(R.mipmap.icon_question_stat);
            llytStatistic.setTitle("统计:");
            String strLeft = "共被作答";
            String strRight = "次，正确率为";
            // Builds "共被作答{n}次，正确率为{p}" and colors n and p. For example, with n = 12 and p "80%":
            // strLeft is 4 chars, so 12 spans 4 to 6; strRight is 6 chars, so 80% spans 12 to 15.
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the color.
            SpannableStringBuilder span = new SpannableStringBuilder();
            span.append(strLeft);
            int answerAmountIndex = span.length();
            span.append(String.valueOf(uqs.answer_amount)).append(strRight);
            int rightPersentIndex = span.length();
            span.append(uqs.right_answer_percent);

            span.setSpan(new ForegroundColorSpan(Color.parseColor("#15d7a3")), answerAmountIndex, String.valueOf(uqs.answer_amount).length() + answerAmountIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//颜色
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#15d7a3")), rightPersentIndex, uqs.right_answer_percent.length() + rightPersentIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            llytStatistic.setText(span);
        }

    }

    @Override
    protected long getQuestionId() {
        // Returns 0 until a model is set.
        return mModel != null ? mModel.qId : 0;
    }

    /**
     * The checked state tracks whether answers are showing. setModel starts it at
     * mModel.showSolution, a checked click draws the brief view, an unchecked click draws the full
     * view, and then the state flips. Neither showSolution nor mModel.showSolution is changed by a
     * click.
     */
    private OnClickListener onBtnExpandClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            CheckedTextView button = (CheckedTextView) v;
            if (button.isChecked()) {
                showQuestion(mModel.topics.get(mIndex), mModel.topics.get(mIndex).qtype);
            } else {
                showAnswerAndSolution(mModel.topics.get(mIndex), mModel.topics.get(mIndex).qtype);
            }
            button.setChecked(!button.isChecked());
        }
    };

    //----------------------------------------------------------------实现IThemable接口 BEGIN
    @Override
    public boolean isThemeEnable() {
        return true;
    }

    @Override
    public void applyTheme() {
        // The parent theme is applied first; the panel background, the dividers and the expand
        // button colour are then set on top of it.
        super.applyTheme();
        getThemePlugin().applyBackground(this, R.color.bg_question_panel);
        getThemePlugin().applyBackground(indexDivider, R.color.question_divider);
        getThemePlugin().applyTextColor(btnExpand, R.color.question_paragraph_title_color);
        getThemePlugin().applyBackground(divider_statistic, R.color.common_bg_color);
        getThemePlugin().applyBackground(divider_answer, R.color.common_bg_color);
    }

    @Override
    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }
    //----------------------------------------------------------------end

    public void setModel(SolutionWrapper viewModel, int index, int mode, boolean showExpand, String boxId) {
        // The fields are stored before the empty check, so getQuestionId sees the new model even
        // when nothing is drawn. A null model or an empty topic list returns early and leaves the
        // previous render on screen.
        this.mModel = viewModel;
        this.mIndex = index;
        this.mMode = mode;
        this.mShowExpand = showExpand;
        this.mBoxId = boxId;
        if (mModel == null || mModel.topics == null || mModel.topics.size() == 0) {
            return;
        }

        // The button is only made visible here, never hidden; the material-only path of
        // initQuestion hides it.
        if (mShowExpand) {
            btnExpand.setVisibility(View.VISIBLE);
            btnExpand.setChecked(mModel.showSolution);
            btnExpand.setOnClickListener(onBtnExpandClickListener);
        }
        initQuestion();

    }


    public void setQuestionEventListener(IQuestionEventListener listener) {
        mQuestionEventListener = listener;
    }

}
