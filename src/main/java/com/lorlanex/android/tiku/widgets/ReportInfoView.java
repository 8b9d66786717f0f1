/*
 * A vertical, horizontally centred LinearLayout that inflates a layout with a count text and a
 * tips text into itself. Every constructor calls initView, so both text views are found before any
 * setter runs. The public methods style or fill those two views directly and keep no state of
 * their own.
 */
package com.lorlanex.android.tiku.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.tiku.teacher.R;

public class ReportInfoView extends LinearLayout {

    TextView text_count;

    TextView text_tips;

    public ReportInfoView(Context context) {
        super(context);
        initView();
    }

    public ReportInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public ReportInfoView(Context context, AttributeSet attrs,
                          int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot true adds the inflated views as children of this layout, which is why
        // findViewById on this view finds them.
        inflater.inflate(R.layout.widgt_info_text_view, this, true);
        text_count = (TextView) findViewById(R.id.text_count);
        text_tips = (TextView) findViewById(R.id.text_tips);
    }

    public void enableCountTextBold() {
        text_count.getPaint().setFakeBoldText(true);
    }

    public void enableImpactText() {
        // Builds a new Typeface from the asset file on each call.
        Typeface mTypeface = Typeface.createFromAsset(getContext().getAssets(), "Impact.ttf");
        text_count.setTypeface(mTypeface);
    }

    public void setCountText(String text) {
        text_count.setText(text);
    }

    public void setCountTextStyle(int color, float sp) {
        text_count.setTextColor(color);
        // setTextSize with a single float reads the value as sp.
        text_count.setTextSize(sp);
    }

    public void setTipsText(String tips) {
        text_tips.setText(tips);
    }

    public void setTipsTextMarginTop(int marginTop) {
        // The cast assumes the tips view's layout params are LinearLayout params, meaning its
        // direct parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) text_tips.getLayoutParams();
        layoutParams.topMargin = marginTop;
        // Setting the params again requests a layout pass, so the new margin takes effect.
        text_tips.setLayoutParams(layoutParams);
    }

    public void setTipsTextStyle(int color, float sp) {
        text_tips.setTextColor(color);
        text_tips.setTextSize(sp);
    }
}
