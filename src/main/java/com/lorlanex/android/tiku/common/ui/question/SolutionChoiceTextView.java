/*
 * A titled answer row. It inflates view_solution_choice_text into itself, binds the title and
 * answer text views with ButterKnife and gives the title its themed color. Callers fill it through
 * setTitle, setText and setTextColor, as SolutionChoiceAnswerView does for its right-answer and
 * user-answer rows.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;

public class SolutionChoiceTextView extends LinearLayout implements IThemable {
    @BindView(R.id.tv_answer)
    TextView tvRightAnswer;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public SolutionChoiceTextView(Context context) {
        super(context);
        init(context);
    }

    public SolutionChoiceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SolutionChoiceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_solution_choice_text, this, true);
        ButterKnife.bind(this);
        // Runs after binding, since it colors tvTitle.
        applyTheme();
    }

    public void setText(String text) {
        tvRightAnswer.setText(text);
    }

    /**
     * Expects a color resource id, as callers pass R.color values. ThemePlugin applies it to the
     * answer text only.
     */
    public void setTextColor(int color) {
        getThemePlugin().applyTextColor(tvRightAnswer, color);
    }

    public void setTitle(String text) {
        tvTitle.setText(text);
    }

    @Override
    public boolean isThemeEnable() {
        // Unlike the other views in this package, this one reports false here.
        return false;
    }

    /**
     * 更换主题
     */
    @Override
    public void applyTheme() {
        getThemePlugin().applyTextColor(tvTitle, R.color.question_paragraph_title_color);
    }

    @Override
    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }
}
