/*
 * Builds the answer area for one question: a text input prefilled from the model, and a button.
 * Tapping the button copies the input into every answer of the model and posts a
 * bottom_show_answer QuestionMessage with the question id on the default EventBus, for any
 * subscriber to show the right answer. The panel also takes the theme's panel background.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorlanex.android.tiku.common.base.delegate.IQuestionEventListener;
import com.lorlanex.android.tiku.common.message.QuestionMessage;
import com.lorlanex.android.tiku.model.wrapper.QuestionWrapper;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;

import de.greenrobot.event.EventBus;

/**
 * The answer part of a question page for written and case questions: the user writes the answer,
 * and "查看答案" asks the question part to show the right one.
 */
public class AnswerLayoutPanel extends LinearLayout implements IThemable {
    private QuestionWrapper mModel;
    private EditText mInput;
    private IQuestionEventListener mQuestionEventListener;

    public AnswerLayoutPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setModel(Fragment fragment, QuestionWrapper model, ViewPager viewPager) {
        mModel = model;
        // Each call rebuilds the children, so setting a new model does not stack inputs.
        removeAllViews();
        mInput = new EditText(getContext());
        mInput.setHint("请输入答案");
        // The model must have at least one answer; the first one's text fills the input.
        mInput.setText(model.answers.get(0).textAnswer);
        addView(mInput);
        Button show = new Button(getContext());
        show.setText("查看答案");
        show.setOnClickListener(v -> {
            // Every answer gets the same text, so a model with several answers keeps them equal.
            for (QuestionWrapper.Answer answer : mModel.answers) {
                answer.textAnswer = mInput.getText().toString();
            }
            EventBus.getDefault().post(new QuestionMessage(QuestionMessage.Type.bottom_show_answer)
                    .put("qId", mModel.questionId));
        });
        addView(show);
    }

    public void setQuestionEventListener(IQuestionEventListener listener) {
        mQuestionEventListener = listener;
    }

    @Override
    public void applyTheme() {
        // Uses the shared ThemePlugin instance to paint the panel colour.
        getThemePlugin().applyBackground(this, com.android.tiku.teacher.R.color.bg_question_panel);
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
