package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar over the questions of a paper: one step a question. Moving it by hand reports the
 * question index (0-based, like the arrayIndex given to render) to the listener.
 */
public class PageSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    public interface OnPageChangeListener {
        void onPageChange(int page);
    }

    private OnPageChangeListener mListener;

    public PageSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(this);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mListener = listener;
    }

    /** Shows the question at index of count questions. */
    public void render(int index, int count) {
        setMax(Math.max(count - 1, 0));
        setProgress(index);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mListener != null) {
            mListener.onPageChange(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
