/*
 * Holds one question in the top and bottom areas from BaseQuestionLayout: a QuestionPanel on top
 * and, below it, an AnswerLayoutPanel for multi-part, short-answer and case questions. setModel
 * stores the wrapper and builds or reuses both panels. While attached to a window it listens on
 * the default EventBus for keyboard show and hide messages about its own question. It moves its
 * content up by the computed overlap and later back by the same amount. A bottom_show_answer
 * message hides the bottom of single-part questions, and touches are swallowed while the hosting
 * PaperActivity is not touchable.
 */
package com.lorlanex.android.tiku.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.activity.PaperActivity;
import com.lorlanex.android.tiku.common.base.delegate.IQuestionEventListener;
import com.lorlanex.android.tiku.common.message.CommonMessage;
import com.lorlanex.android.tiku.common.message.QuestionMessage;
import com.lorlanex.android.tiku.common.ui.question.BrushBasePanel;
import com.lorlanex.android.tiku.common.ui.question.AnswerLayoutPanel;
import com.lorlanex.android.tiku.common.ui.question.QuestionPanel;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.model.wrapper.QuestionWrapper;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;
import com.lorlanex.android.tiku.utils.DpUtils;
import com.lorlanex.android.tiku.utils.LogUtils;

import de.greenrobot.event.EventBus;

public class QuestionLayout extends BaseQuestionLayout {

    private final String TAG = "QuestionLayout";
    private IEnvironment iEnvironment;
    private Question mQuestion;

    private QuestionPanel mQuestionPanel;
    private Fragment fragment;

    private AnswerLayoutPanel mAnswerLayoutPanel;
    private QuestionWrapper mQuestionWrapper;
    private boolean mKeyBoardShown = false;
    private boolean mKeyBoardHasAdjusted;
    private int mAdjustHeight;

    /**
     * Returns how far content must move up for a keyboard of the given pixel height. Case
     * questions use the full keyboard height. Other questions compare where the bottom content
     * ends with where the keyboard starts. With a whole height of 2000, a keyboard of 800 and
     * content ending at 1500, the overlap is 300; the 54dp bar height is taken off and the result
     * is floored at 0. Content ending at 1100 needs no move.
     */
    private int keyboardNeedAdjust(Integer keyboard) {
        if (mQuestionWrapper != null && mQuestionWrapper.question != null &&
                mQuestionWrapper.question.qtype == BrushBasePanel.TYPE_CASE) {
            //材料题直接按键盘高度调整
            return keyboard;
        }
        int bottomBottom = getBottomTop() + getBottomContentViewHeight();
        int wholeHeight = getRootView().getHeight();
        int adjustHeight = wholeHeight - keyboard;

        LogUtils.d(this, String.format("keyboard=%d, bTop=%d, bHeight=%d, wholeHeight=%d",
                keyboard, getBottomTop(), getBottomContentViewHeight(), wholeHeight));

        if (bottomBottom > wholeHeight - keyboard) {
            LogUtils.d(this, String.format("need adjust. keyboardLine-bottomBottom=%d", adjustHeight - bottomBottom));
            return Math.max(0, bottomBottom - (wholeHeight - keyboard) - getBottomBarHeight());
        } else {
            LogUtils.d(this, String.format("no need. keyboardLine-bottomBottom=%d", adjustHeight - bottomBottom));
            return 0;
        }
    }

    private int getBottomBarHeight() {
        return (int) DpUtils.dp2px(getResources(), 54);
    }

    public QuestionLayout(Context context) {
        super(context);
        init();
    }

    public QuestionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuestionLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * No panels exist yet at construction, so applyTheme's null checks skip them here.
     */
    private void init() {
        applyTheme();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lasts only while attached, so detached layouts get no messages; EventBus
        // calls the onEventMainThread methods on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        LogUtils.d(this, "EventBus unregister");
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        if (mQuestionPanel != null) {
            mQuestionPanel.applyTheme();
        }
        if (mAnswerLayoutPanel != null) {
            mAnswerLayoutPanel.applyTheme();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true without calling super uses up the event, so no child view receives it.
        if (getContext() instanceof PaperActivity) {
            //试卷页不可触摸时拦截所有触摸事件
            if (!((PaperActivity) getContext()).touchable) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setModel(Fragment fragment, QuestionWrapper question, ViewPager viewPager) {
        // The wrapper and fragment are stored before the null check. A null model therefore stops
        // later event handling, while the panels still show the previous question.
        mQuestionWrapper = question;
        this.fragment = fragment;
        if (question == null) {
            LogUtils.e(TAG, "question layout question wrapper is null");
            return;
        }
        init(viewPager);
    }

    public void onEventMainThread(CommonMessage cm) {
        CommonMessage.Type type = cm.type;
        switch (type) {
            // Only the first show message for this question acts, since mKeyBoardShown stays true
            // until the matching hide message. Show-answer mode never moves anything.
            case ON_QUESTION_FRAGMENT_SHOW_INPUT:
                LogUtils.d(this, "ON_QUESTION_FRAGMENT_SHOW_INPUT");
                Long qId = (Long) cm.getData("qId");
                Integer keyboard = (Integer) cm.getData("height");
                if (mQuestionWrapper != null && mQuestionWrapper.isShowAnswer != 1
                        && qId.equals(mQuestionWrapper.questionId) && !mKeyBoardShown) {
                    mKeyBoardShown = true;
                    // The negative value moves the content up. The amount is saved in
                    // mAdjustHeight so the hide message can move it back by exactly that much, at
                    // most once per show and hide pair.
                    if (keyboardNeedAdjust(keyboard) != 0 && !mKeyBoardHasAdjusted) {
                        adjustTopAndBottom(-keyboardNeedAdjust(keyboard));
                        mAdjustHeight = keyboardNeedAdjust(keyboard);
                        mKeyBoardHasAdjusted = true;
                    }
                }
                break;
            case ON_QUESTION_FRAGMENT_GONE_INPUT:
                LogUtils.d(this, "ON_QUESTION_FRAGMENT_GONE_INPUT");
                qId = (Long) cm.getData("qId");
                //只读状态下不需要调整高度
                if (mQuestionWrapper == null || mQuestionWrapper.isShowAnswer == 1) {
                    return;
                }
                if (qId.equals(mQuestionWrapper.questionId) && mKeyBoardShown) {
                    mKeyBoardShown = false;
                    if (mKeyBoardHasAdjusted) {
                        mKeyBoardHasAdjusted = false;
                        adjustTopAndBottom(mAdjustHeight);
                    }
                }
                break;
        }
    }

    public void onEventMainThread(QuestionMessage qm) {
        if (qm.type == QuestionMessage.Type.bottom_show_answer) {
            onBottomShowAnswer((long) qm.getData("qId"));
        }
    }

    public void onBottomShowAnswer(long qId) {
        // Only single-part questions (is_multi 0) hide the bottom; multi-part questions keep their
        // answer panel.
        if (mQuestionWrapper != null && mQuestionWrapper.questionId == qId &&
                mQuestionWrapper.question.is_multi == 0) {
            hidenBottom();
        }
    }

    private void init(ViewPager viewPager) {
        Question question = mQuestionWrapper.question;
        if (question == null) {
            LogUtils.e(TAG, "question layout question is null");
            return;
        }
        // Panels are inflated once and reused on later setModel calls, which only pass in the new
        // model.
        if (mQuestionPanel == null) {
            mQuestionPanel = (QuestionPanel) LayoutInflater.from(getContext()).inflate(R.layout.layout_top_panel, null, false);
            setTopLayout(mQuestionPanel);
        }

        // The environment is handed over before the model, so setiEnvironment has to be called
        // before setModel for the top panel to receive it.
        mQuestionPanel.setiEnvironment(iEnvironment);
        mQuestionPanel.setModel(mQuestionWrapper, viewPager);

        int type = question.qtype;
        // Single-part questions in show-answer mode, and single-part questions that are not
        // short-answer or case, get no bottom. Every other question gets the answer panel: a
        // single-choice question with is_multi 0 has no bottom, while a case question has one.
        if (mQuestionWrapper.isShowAnswer == 1 && mQuestionWrapper.question.is_multi == 0) {
            setBottomLayout(null);
        } else {
            if (mQuestionWrapper.question.is_multi == 0
                    && type != BrushBasePanel.TYPE_SHORT_ANSWER && type != BrushBasePanel.TYPE_CASE) {
                setBottomLayout(null);
            } else if (mQuestionWrapper.question.is_multi == 1
                    || type == BrushBasePanel.TYPE_SHORT_ANSWER || type == BrushBasePanel.TYPE_CASE) {
                if (mAnswerLayoutPanel == null) {
                    mAnswerLayoutPanel = (AnswerLayoutPanel) LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_panel, null, false);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    mAnswerLayoutPanel.setLayoutParams(params);
                    setBottomLayout(mAnswerLayoutPanel);
                }
                mAnswerLayoutPanel.setModel(fragment, mQuestionWrapper, viewPager);
            }
        }
    }

    public void setiEnvironment(IEnvironment iEnvironment) {
        this.iEnvironment = iEnvironment;
    }

    /**
     * Forwards only to panels that already exist, so it reaches them only when called after
     * setModel.
     */
    public void setQuestionEventListener(IQuestionEventListener l) {
        if (mQuestionPanel != null) {
            mQuestionPanel.setQuestionEventListener(l);
        }

        if (mAnswerLayoutPanel != null) {
            mAnswerLayoutPanel.setQuestionEventListener(l);
        }
    }

}
