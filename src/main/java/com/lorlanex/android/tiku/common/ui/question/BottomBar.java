/*
 * A four-button navigation bar whose buttons are addressed by integer tags. The text views carry
 * tags 1 to 4 and their clickable containers carry tags 5 to 8, so a container's tag is its
 * button's tag plus 4. Clicks on the containers are routed by view id to the matching
 * OnItemClickListener method and then reported to the analytics helper. Callers change a button's
 * icon, text, checked state or enabled state by passing its tag, and resIds records the icon set
 * for each button.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BottomBar extends LinearLayout implements View.OnClickListener, IThemable {

    /**
     * Current top icon for tags 1 to 4, at indexes 0 to 3; only index 2 is read back, in
     * applyTheme.
     */
    private int[] resIds = new int[4];

    @BindView(R.id.previous_question)
    CheckedTextView previousQuestion;
    @BindView(R.id.rlyt_previous_question)
    RelativeLayout rlytPreviousQuestion;

    @BindView(R.id.answer_card)
    CheckedTextView answerCard;
    @BindView(R.id.rlyt_answer_card)
    RelativeLayout rlytAnswerCard;

    @BindView(R.id.see_answer)
    CheckedTextView seeAnswer;
    @BindView(R.id.rlyt_see_answer)
    RelativeLayout rlytSeeAnswer;

    @BindView(R.id.next_question)
    CheckedTextView nextQuestion;
    @BindView(R.id.rlyt_next_question)
    RelativeLayout rlytNextQuestion;

    private OnItemClickListener mListener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public BottomBar(Context context) {
        super(context);

        init(context);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bottom_question_navi_bar, this, true);
        ButterKnife.bind(this);
        // The tags are boxed Integers, and findViewWithTag compares with equals, so later lookups
        // with an int tag find these views.
        previousQuestion.setTag(1);
        answerCard.setTag(2);
        seeAnswer.setTag(3);
        nextQuestion.setTag(4);
        rlytPreviousQuestion.setOnClickListener(this);
        rlytAnswerCard.setOnClickListener(this);
        rlytSeeAnswer.setOnClickListener(this);
        rlytNextQuestion.setOnClickListener(this);
        // These container tags are the ones changeEnable reaches with tag + 4.
        rlytPreviousQuestion.setTag(5);
        rlytAnswerCard.setTag(6);
        rlytSeeAnswer.setTag(7);
        rlytNextQuestion.setTag(8);

        resIds[0] = R.drawable.selector_pre_question;
        resIds[1] = R.drawable.selector_answer_card;
        resIds[2] = R.drawable.selector_see_answer;
        resIds[3] = R.drawable.selector_next_question;
    }

    @Override
    public void applyTheme() {
        getThemePlugin().applyBackground(this, R.color.bottom_bar_bg_color);
        getThemePlugin().applyTextColor(previousQuestion, R.color.bottom_bar_text_color);
        getThemePlugin().applyTextColor(nextQuestion, R.color.bottom_bar_text_color);
        getThemePlugin().applyTextColor(answerCard, R.color.bottom_bar_text_color);
        getThemePlugin().applyTextColor(seeAnswer, R.color.bottom_bar_text_color);

        getThemePlugin().applyDrawableTop(previousQuestion, R.drawable.selector_pre_question);
        getThemePlugin().applyDrawableTop(nextQuestion, R.drawable.selector_next_question);
        getThemePlugin().applyDrawableTop(answerCard, R.drawable.selector_answer_card);
        // Only the see-answer icon comes from resIds. An icon set by changeDrawable(3, ...)
        // therefore survives a theme change, while the other three return to their default
        // selectors.
        getThemePlugin().applyDrawableTop(seeAnswer, resIds[2]);
    }

    @Override
    public boolean isThemeEnable() {
        return true;
    }

    @Override
    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // With no listener the click is still reported to analytics but is not routed anywhere.
        if (mListener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Routed by the container's view id, not by its tag.
        switch (v.getId()) {
            case R.id.rlyt_previous_question:
                mListener.onFirstClick();
                break;
            case R.id.rlyt_answer_card:
                mListener.onSecondClick();
                break;
            case R.id.rlyt_see_answer:
                mListener.onThirdClick();
                break;
            case R.id.rlyt_next_question:
                mListener.onLastClick();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void changeDrawable(int tag, int id, String text) {
        // tag must be 1 to 4, since it picks both the resIds slot and the text view. Example:
        // changeDrawable(3, id, text) stores id in resIds[2] and updates the see-answer button.
        resIds[tag - 1] = id;
        CheckedTextView tv = findViewWithTag(tag);
        getThemePlugin().applyDrawableTop(tv,id);
        changeTextInner(tv, text);
    }

    public void changeStatus(int tag, boolean isChecked) {
        CheckedTextView tv = findViewWithTag(tag);
        tv.setChecked(isChecked);
    }

    public void changeText(int tag, String text) {
        CheckedTextView tv = findViewWithTag(tag);
        changeTextInner(tv, text);
    }

    public void changeEnable(int tag, boolean enabled) {
        CheckedTextView tv = findViewWithTag(tag);
        tv.setEnabled(enabled);
        // Example: tag 2 finds the answer card text view and its container with tag 6. Disabling
        // removes the container's click listener, so taps no longer reach onClick.
        RelativeLayout layout = findViewWithTag(tag + 4);
        if (enabled) {
            layout.setOnClickListener(this);
        } else {
            layout.setOnClickListener(null);
        }
    }

    public boolean isEnable(int tag) {
        CheckedTextView tv = findViewWithTag(tag);
        return tv.isEnabled();
    }

    public void changeTextInner(CheckedTextView tv, String text) {
        tv.setText(text);
    }

    public interface OnItemClickListener {
        void onFirstClick();

        void onSecondClick();

        void onThirdClick();

        void onLastClick();
    }
}
