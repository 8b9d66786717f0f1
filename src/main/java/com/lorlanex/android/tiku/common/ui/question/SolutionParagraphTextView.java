/*
 * Vertical linear container that inflates a solution-paragraph layout into itself, binds its
 * title, icon, answer text and two background views by id, and colours them through the shared
 * ThemePlugin singleton. Every constructor goes through init, so the bound fields exist before any
 * setter runs; callers then fill the view with setTitle, setIcon, setText and setTextColor.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;

public class SolutionParagraphTextView extends LinearLayout implements IThemable {
    @BindView(R.id.tv_answer)
    TextView tvRightAnswer;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(butterknife.R.id.icon)
    ImageView mIcon;

    @BindView(R.id.view_title)
    View view_title;

    @BindView(R.id.view_content)
    View view_content;

    public SolutionParagraphTextView(Context context) {
        super(context);
        init(context);
    }

    public SolutionParagraphTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SolutionParagraphTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);
        // Passing this with attachToRoot true puts the layout's children directly inside this
        // view, and that has to happen before ButterKnife.bind can find the ids.
        LayoutInflater.from(context).inflate(R.layout.view_solution_paragraph_text, this, true);
        ButterKnife.bind(this);

        // Colours are applied once, at construction: fixed colour resources for the title text,
        // the title bar and the content background.
        applyTheme();
    }

    @Override
    public boolean isThemeEnable() {
        return false;
    }

    @Override
    public void applyTheme() {
        getThemePlugin().applyTextColor(tvTitle, R.color.question_paragraph_title_color);

        getThemePlugin().applyBackground(view_title, R.color.question_view_common_color);
        getThemePlugin().applyBackground(view_content, R.color.question_analyze_text_view_bg_color);

    }

    @Override
    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    public void setIcon(int resIcon) {
        mIcon.setImageResource(resIcon);
    }

    public void setText(CharSequence text) {
        tvRightAnswer.setText(text);
    }

    /**
     * The colour goes through ThemePlugin rather than straight to TextView.setTextColor, so it is
     * handled the same way as the colour resources in applyTheme.
     */
    public void setTextColor(int color) {
        getThemePlugin().applyTextColor(tvRightAnswer, color);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
