package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * An option row of a solution: its letter and text, green when right, red when wrongly chosen.
 */
public class SolutionOptionView extends AppCompatTextView {
    public SolutionOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setModel(OptionWrapper wrapper) {
        setText((char) ('A' + wrapper.index) + ". " + wrapper.option.content);
        setTextColor(wrapper.isRight >= 1 ? Color.parseColor("#2E9E4F")
                : wrapper.isRight == 0 ? Color.parseColor("#E0483E") : Color.parseColor("#333333"));
    }
}
