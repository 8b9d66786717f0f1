/*
 * Abstract base for question panels that binds a fixed set of statement, option, blank, case,
 * answer and analysis views and wires two action buttons to an IQuestionEventListener.
 * Construction binds the views, themes two dividers and hooks the click handlers; setModel later
 * stores the question wrapper that those handlers and getQuestionId read. While attached to a
 * window the panel listens on the default EventBus and turns two kinds of QuestionMessage into the
 * onBottomShowAnswer and onMoreAutoShowAnswer hooks, which do nothing here. getHeadViewLayoutId
 * overrides the superclass method with the brush_view_question_panel layout.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.delegate.IQuestionEventListener;
import com.lorlanex.android.tiku.common.message.QuestionMessage;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.model.wrapper.QuestionWrapper;
import com.lorlanex.android.tiku.theme.IThemable;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

public abstract class BrushBasePanel extends QuestionCommentPanel implements IThemable {


    public static final int TYPE_SINGLE_CHOICE = 0;// 单选题
    public static final int TYPE_MULT_CHOICE = 1;// 多选题
    public static final int TYPE_INDEFINITE_TERM_CHOICE = 2;// 不定项选择
    public static final int TYPE_JUDGING = 3;// 判断
    public static final int TYPE_COMPLETION = 4;// 填空
    public static final int TYPE_SHORT_ANSWER = 5;// 主观
    public static final int TYPE_CASE = 6;// 案例分析

    @BindView(R.id.header_question_index)
    QuestionIndex headerQuestionIndex;
    @BindView(R.id.itv_statement)
    ImageTextView itvStatement;
    @BindView(R.id.llyt_option_panel)
    public BrushOptionPanel llytOptionPanel;
    @BindView(R.id.llyt_blank_panel)
    BlankPanel llytBlankPanel;
    @BindView(R.id.llyt_case_view)
    CaseView llytCaseView;
    @BindView(R.id.index_divider)
    View indexDivider;
    @BindView(R.id.index_divider_1)
    View indexDivider1;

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

    @BindView(R.id.text_ok)
    TextView text_ok;

    @BindView(R.id.display_list_rectify)
    TextView tvRectify;
    @BindView(R.id.share_to_friend)
    TextView tvShareToFriend;

    @BindView(R.id.divider_statistic)
    View divider_statistic;
    @BindView(R.id.divider_answer)
    View divider_answer;

    /**
     * Null until setModel runs; the click handlers read its questionId, so a model must be set
     * before either button is used.
     */
    QuestionWrapper mModel;
    private IQuestionEventListener mQuestionEventListener;
    LayoutInflater mLayoutInflater;
    Question mQuestion;

    public BrushBasePanel(Context context) {
        // Each shorter constructor delegates down, so init runs exactly once whichever constructor
        // is used.
        this(context, null);
    }

    public BrushBasePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrushBasePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Binding runs after the superclass constructor returns, so every bound id must already be
        // in the view tree by then or the lookup throws.
        ButterKnife.bind(this);
        // Theming comes right after binding because applyTheme uses the bound divider views.
        applyTheme();

        tvRectify.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Without a listener the click is only tracked.
                if (mQuestionEventListener != null) {
                    mQuestionEventListener.onDisplayListRectifyClick(mModel.questionId);
                }
                // Tracking runs whether or not a listener handled the click.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvShareToFriend.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (mQuestionEventListener != null) {
                    mQuestionEventListener.onShareToFriendClick(mModel.questionId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        llytStatistic.setIcon(R.mipmap.icon_question_stat);
    }


    @Override
    public void applyTheme() {
        // Superclass theming runs first, then both dividers take the common background color.
        super.applyTheme();
        getThemePlugin().applyBackground(divider_statistic, R.color.common_bg_color);
        getThemePlugin().applyBackground(divider_answer, R.color.common_bg_color);
    }

    @Override
    protected long getQuestionId() {
        // Returns 0 before any model has been set.
        if (mModel != null) {
            return mModel.questionId;
        }
        return 0;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach limits event delivery to the time the
        // panel is in a window and pairs each register with one unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * EventBus calls methods with this name on the main thread, so handling here may touch views
     * directly.
     */
    public void onEventMainThread(QuestionMessage questionMessage) {
        switch (questionMessage.type) {
            case bottom_show_answer:
                // The qId data must be a Long; unboxing a missing value into the long parameter
                // throws NullPointerException.
                onBottomShowAnswer((Long) questionMessage.getData("qId"));
                break;
            case more_auto_show_answer:
                onMoreAutoShowAnswer();
                break;
            default:
                break;
        }
    }

    /**
     * Empty here; subclasses may override it to handle bottom_show_answer for the given question
     * id.
     */
    public void onBottomShowAnswer(long qId) {
    }

    /**
     * Empty here; subclasses may override it to handle more_auto_show_answer, which carries no
     * data.
     */
    public void onMoreAutoShowAnswer() {
    }

    public void setModel(QuestionWrapper model, ViewPager viewPager) {
        // A null model is logged under the runtime subclass name and ignored, keeping the previous
        // model and question.
        if (model == null) {
            Log.w(this.getClass().getSimpleName(), "question panel model is null");
            return;
        }
        mModel = model;
        mQuestion = model.question;
    }

    public void setQuestionEventListener(IQuestionEventListener questionEventListener) {
        // The click handlers read this field at click time, so it can be set or replaced after
        // construction.
        mQuestionEventListener = questionEventListener;
    }

    @Override
    protected int getHeadViewLayoutId() {
        return R.layout.brush_view_question_panel;
    }

}
