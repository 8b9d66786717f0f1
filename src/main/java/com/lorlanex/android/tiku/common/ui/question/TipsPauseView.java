/*
 * Pause overlay: a semi-transparent black linear layout that centres an inflated pause panel with
 * a continue button. Tapping the button hides the overlay, notifies the OnContinueClickListener if
 * one is set, and then reports the click to the Sensors Data analytics helper. Unlike the solution
 * views, it reports theming as enabled, and applyTheme themes the panel background, the pause icon
 * and both text colours.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TipsPauseView extends LinearLayout implements View.OnClickListener, IThemable {
    /**
     * Called when the continue button is tapped, after the overlay has already hidden itself.
     */
    public interface OnContinueClickListener {
        void onContinueClick(View view);
    }
    
    private LinearLayout mContent;
    private TextView mTvPause;
    private TextView mTvContinue;

    private OnContinueClickListener mOnContinueClickListener;

    public TipsPauseView(Context context) {
        super(context);
        init(context);
    }

    public TipsPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TipsPauseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Alpha 176 out of 255 gives a dimmed black backdrop behind the centred panel.
        this.setBackgroundColor(Color.argb(176, 0, 0, 0));
        this.setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.view_stop_time, this, true);

        mContent = (LinearLayout) findViewById(R.id.ll_stop_time_bg);
        mTvPause = (TextView) findViewById(R.id.tv_rest_text);
        mTvContinue = (TextView) findViewById(R.id.stop_time_btn);

        // The continue button is the only view this class wires to itself as listener, so onClick
        // is reached from that button.
        mTvContinue.setOnClickListener(this);
    }

    @Override
    public boolean isThemeEnable() {
        return true;
    }

    @Override
    public void applyTheme() {
        getThemePlugin().applyBackground(mContent, R.drawable.shape_popup_window);
        getThemePlugin().applyDrawableLeft(mTvPause, R.mipmap.stop_time);
        getThemePlugin().applyTextColor(mTvPause, R.color.stop_time);
        getThemePlugin().applyTextColor(mTvContinue, R.color.continue_txt);
    }

    @Override
    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Hiding comes first and happens for every view routed here, whatever its id and whether
        // or not a listener is set.
        setVisibility(View.GONE);
        if (v.getId() == R.id.stop_time_btn) {
            if (mOnContinueClickListener != null) {
                mOnContinueClickListener.onContinueClick(v);
            }
        }
        // Tracking runs last, after the listener has returned.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnContinueClickListener(OnContinueClickListener listener) {
        mOnContinueClickListener = listener;
    }
}
