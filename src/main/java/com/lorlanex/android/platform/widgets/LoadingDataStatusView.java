package com.lorlanex.android.platform.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.tiku.teacher.R;

/**
 * Covers a screen's content while it loads or after loading failed; hidden once the content is
 * there.
 */
public class LoadingDataStatusView extends FrameLayout {
    private final ProgressBar progressBar;
    private final TextView errorText;

    public LoadingDataStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        errorText = new TextView(context);
        errorText.setText(context.getString(R.string.common_data_error) + "，" + context.getString(R.string.retry));
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(progressBar, center);
        addView(errorText, new LayoutParams(center));
    }

    public void showLoading() {
        setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
    }

    public void showError() {
        setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        errorText.setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
