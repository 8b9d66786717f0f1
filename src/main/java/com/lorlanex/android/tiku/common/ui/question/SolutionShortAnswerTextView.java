/*
 * Relative container that inflates the short-answer layout, binds an ImageTextView for the answer
 * and a TextView for the title, and colours the title through ThemePlugin at construction. The
 * answer is not set as plain text: setText hands the ImageTextView to a ContentProxy, and the
 * proxy fills it.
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
import com.lorlanex.android.tiku.model.ContentProxy;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;

public class SolutionShortAnswerTextView extends RelativeLayout implements IThemable {
    @BindView(R.id.tv_answer)
    ImageTextView tvRightAnswer;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private int mTxtColor = R.color.question_common_txt;

    public SolutionShortAnswerTextView(Context context) {
        super(context);
        init(context);
    }

    public SolutionShortAnswerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SolutionShortAnswerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_solution_short_answer_text, this, true);
        // Binding must follow the inflate, because the ids exist only once the layout's children
        // are inside this view.
        ButterKnife.bind(this);

        applyTheme();
    }

    @Override
    public boolean isThemeEnable() {
        return false;
    }

    @Override
    public void applyTheme() {
        getThemePlugin().applyTextColor(tvTitle, R.color.question_paragraph_title_color);
    }

    @Override
    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    public void setText(ContentProxy contentProxy) {
        // A null proxy throws NullPointerException here, and what appears in the view depends on
        // ContentProxy.setView.
        contentProxy.setView(tvRightAnswer);
    }

    public void setTextColor(int colorResId) {
        mTxtColor = colorResId;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
