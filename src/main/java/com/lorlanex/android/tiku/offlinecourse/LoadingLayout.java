/*
 * A centered spinner or tip text covers a page while it loads, fails or has nothing to show. Only
 * the failed tip reacts to taps: it switches back to loading and asks the listener to load again.
 */
package com.lorlanex.android.tiku.offlinecourse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A page's load state over its content: 1 loading, 2 failed (tap to reload), 3 empty.
 */
public class LoadingLayout extends LinearLayout {
    private final ProgressBar progress;
    private final TextView tip;
    private int emptyIcon;
    private int emptyText;
    private OnLoadingLayoutListener listener;

    public interface OnLoadingLayoutListener {
        void onReLoad(LoadingLayout loadingLayout);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        tip = new TextView(context);
        addView(progress);
        addView(tip);
        tip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is set only in state 2, so taps on the empty tip do nothing.
                if (listener != null && tip.getTag() != null) {
                    // Loading is shown before onReLoad so the listener can set state 2 or 3 from
                    // its result.
                    setState(1);
                    listener.onReLoad(LoadingLayout.this);
                }
            }
        });
    }

    public void setLoadingLayoutListener(OnLoadingLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * These are resource ids read by setState(3), so set them before that call.
     */
    public void setEmptyTip(int icon, int text) {
        emptyIcon = icon;
        emptyText = text;
    }

    public void setState(int state) {
        progress.setVisibility(state == 1 ? VISIBLE : GONE);
        // Any state other than 1 shows the tip; a value other than 2 or 3 keeps the previous text.
        tip.setVisibility(state == 1 ? GONE : VISIBLE);
        tip.setTag(state == 2 ? state : null);
        if (state == 2) {
            tip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tip.setText("加载失败，点击重试");
        } else if (state == 3) {
            tip.setCompoundDrawablesWithIntrinsicBounds(0, emptyIcon, 0, 0);
            tip.setText(emptyText);
        }
    }
}
