/*
 * A header bar that inflates header_act_resolve into itself, finds its back, middle-left,
 * middle-right, right, share and collect views, and themes the background and icons. Clicks on
 * five of them go through onClick to one OnViewClickListener, one callback per view. Each click is
 * then reported to Sensors Analytics. The collect view gets no click listener here; its checked
 * state is set from outside through setCollect.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SolutionHeader extends RelativeLayout implements View.OnClickListener, IThemable {
    private ImageView mIvLeft;
    private ImageView mIvRight;
    private RelativeLayout mRlytMiddleRight;
    private CheckedTextView ctv_collect;

    private Context mContext;
    /**
     * Null until setOnViewClickListener is called. Until then, clicks are only tracked.
     */
    private OnViewClickListener mOnViewClickListener;
    private ImageView mIvMiddleLeft;
    public boolean available = true;
    public SolutionHeader(Context context) {
        super(context);
        inflaterView(context);
    }

    public SolutionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflaterView(context);
    }

    public SolutionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflaterView(context);
    }

    private void inflaterView(Context context) {
        mContext = context;
        LayoutInflater.from(context)
                .inflate(R.layout.header_act_resolve, this, true);
        mIvLeft = (ImageView) findViewById(R.id.resolve_header_iv_left);
        mIvRight = (ImageView) findViewById(R.id.resolve_header_iv_right);
        mRlytMiddleRight = (RelativeLayout) findViewById(R.id.resolve_header_rlyt_middle_right);
        ctv_collect = (CheckedTextView)findViewById(R.id.ctv_collect);
        mIvMiddleLeft = (ImageView) findViewById(R.id.resolve_header_iv_middle_left);
        // All clickable views share this header as their listener, so onClick tells them apart by
        // id.
        mIvLeft.setOnClickListener(this);
        mIvRight.setOnClickListener(this);
        mIvMiddleLeft.setOnClickListener(this);
        mRlytMiddleRight.setOnClickListener(this);
        // The share view is not kept in a field; it is found only to attach the listener.
        findViewById(R.id.resolve_header_iv_share).setOnClickListener(this);
        // Must come after the lookups, since it themes the views just found.
        applyTheme();
    }

    @Override
    public boolean isThemeEnable() {
        return true;
    }

    /**
     * 更换主题
     */
    @Override
    public void applyTheme() {
        getThemePlugin().applyBackground(this, R.color.practice_header_bg_color);
        getThemePlugin().applyImageResource(mIvLeft, R.drawable.selector_common_back);
        getThemePlugin().applyImageResource(mIvMiddleLeft, R.mipmap.icon_answer_card);
        getThemePlugin().applyImageResource(mIvRight, R.drawable.selector_bar_item_display_setting);
        getThemePlugin().applyBackground(ctv_collect, R.drawable.selector_bar_item_collect);
    }

    @Override
    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every case checks for a listener first, so clicks before setOnViewClickListener do
        // nothing beyond tracking.
        switch (v.getId()) {
            case R.id.resolve_header_iv_left:
                if (null != mOnViewClickListener) {
                    mOnViewClickListener.onLeftClick(v);
                }
                break;
            case R.id.resolve_header_rlyt_middle_right:
                if (null != mOnViewClickListener) {
                    mOnViewClickListener.onMiddleRightClick(v);
                }
                break;
            case R.id.resolve_header_iv_right:
                if (null != mOnViewClickListener) {
                    mOnViewClickListener.onRightClick(v);
                }
                break;
            case R.id.resolve_header_iv_middle_left:
                if (null != mOnViewClickListener) {
                    mOnViewClickListener.onMiddleLeftClick(v);
                }
                break;
            case R.id.resolve_header_iv_share:
                if (null != mOnViewClickListener) {
                    mOnViewClickListener.onShareClick(v);
                }
                break;
            default:
                break;
        }
        // Runs for every click, including ids not in the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setCollect(boolean isCollect) {
         // Only changes the checked state; no listener is told.
         ctv_collect.setChecked(isCollect);
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        // Replaces any earlier listener; passing null stops the callbacks.
        this.mOnViewClickListener = onViewClickListener;
    }

    /**
     * One method per clickable header view, each given the clicked view.
     */
    public interface OnViewClickListener {
        void onLeftClick(View v);

        void onMiddleLeftClick(View v);

        void onMiddleRightClick(View v);

        void onRightClick(View v);
        
        void onShareClick(View v);
    }
}
