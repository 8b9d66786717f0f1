/*
 * Titled text block used for the analysis text: an icon, a title row and a rich content body.
 * Inflating its layout, binding the views and applying theme colors all happen in init, so every
 * constructor leaves the view ready. The body is filled by handing a ContentProxy the
 * ImageTextView rather than by setting text here. Colors come from the ThemePlugin singleton even
 * though isThemeEnable reports false.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.model.ContentProxy;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;

/**
 * 解析中文本部分使用
 */
public class SolutionAnalyzeTextView extends RelativeLayout implements IThemable {
    @BindView(R.id.tv_answer)
    ImageTextView tvRightAnswer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_content)
    View analyze_text_content;
    /**
     * This id comes from ButterKnife's own R class, not the app's R, so the layout has to use that
     * same id for the icon.
     */
    @BindView(butterknife.R.id.icon)
    ImageView mIcon;
    @BindView(R.id.view_title)
    View view_title;


    private int mTxtColor = R.color.question_common_txt;

    @Override
    public boolean isThemeEnable() {
        return false;
    }

    public SolutionAnalyzeTextView(Context context) {
        super(context);
        init(context);
    }

    public SolutionAnalyzeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SolutionAnalyzeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * applyTheme must follow bind because it colors the bound title and background views.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_solution_analyze_text, this, true);
        ButterKnife.bind(this);
        applyTheme();
    }

    public void setIcon(int iconResId) {
        mIcon.setImageResource(iconResId);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTextColor(int colorResId) {
        mTxtColor = colorResId;
    }

    /**
     * The proxy decides how the content is rendered into tvRightAnswer; this view only provides
     * the target.
     */
    public void setText(ContentProxy text) {
        text.setView(tvRightAnswer);
    }

    /**
     * Sets the title text color and the title and content backgrounds through the shared plugin
     * each time it is called.
     */
    @Override
    public void applyTheme() {
        getThemePlugin().applyTextColor( tvTitle, R.color.question_paragraph_title_color );
        getThemePlugin().applyBackground( view_title, R.color.question_view_common_color );
        getThemePlugin().applyBackground( analyze_text_content, R.color.question_analyze_text_view_bg_color );

    }

    @Override
    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }
}
