package com.lorlanex.android.tiku.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;

/**
 * A question page: a scrolling top part (the question) over an optional bottom part (the answer
 * panel); both can be moved up together, e.g. above the soft keyboard.
 */
public class BaseQuestionLayout extends LinearLayout implements IThemable {
    private final ScrollView mTop;
    private View mBottom;

    public BaseQuestionLayout(Context context) {
        this(context, null);
    }

    public BaseQuestionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseQuestionLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        mTop = new ScrollView(context);
        addView(mTop, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setTopLayout(View view) {
        mTop.removeAllViews();
        mTop.addView(view);
    }

    /** Puts the view under the question, or removes the bottom part for null. */
    public void setBottomLayout(View view) {
        if (mBottom != null) {
            removeView(mBottom);
        }
        mBottom = view;
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    public void hidenBottom() {
        if (mBottom != null) {
            mBottom.setVisibility(GONE);
        }
    }

    /** Moves both parts by dy pixels (negative is up). */
    public void adjustTopAndBottom(int dy) {
        mTop.setTranslationY(mTop.getTranslationY() + dy);
        if (mBottom != null) {
            mBottom.setTranslationY(mBottom.getTranslationY() + dy);
        }
    }

    public int getBottomTop() {
        return mBottom == null ? getHeight() : mBottom.getTop();
    }

    public int getBottomContentViewHeight() {
        return mBottom == null ? 0 : mBottom.getHeight();
    }

    @Override
    public void applyTheme() {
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
