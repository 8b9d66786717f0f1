/*
 * Shows a dialog with yes, no and close controls and forwards each tap to a caller-supplied
 * PraiseListener. onCreate sets the layout and makes this dialog the click listener of the three
 * views, so taps reach the listener only once the dialog has been created. The listener is read on
 * every click, so it can be set before or after showing. Every click, matched or not, is then
 * reported to the analytics click tracker.
 */
package com.lorlanex.android.tiku.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.android.tiku.teacher.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PraiseTipPopupWindow extends Dialog implements View.OnClickListener {

    public static final int CONTENT_LAYOUT_RES = R.layout.layout_popup_prase_tip;

    private PraiseListener mPraiseListener;

    /**
     * Package-visible and null until onCreate looks the views up.
     */
    View mBtnYes, mBtnNo, mIvClose;

    /**
     * Inflates with a null parent, so the root's XML layout params are not applied; no dialog
     * instance is involved.
     */
    public static View provideContent(Context context, int layoutRes) {
        return LayoutInflater.from(context).inflate(layoutRes, null);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // With no listener set, a tap does nothing beyond the tracking call after the switch.
        switch (v.getId()) {
            case R.id.btn_praise_tip_yes:
                if (mPraiseListener != null) {
                    mPraiseListener.onYesClick(v);
                }
                break;
            case R.id.btn_praise_tip_no:
                if (mPraiseListener != null) {
                    mPraiseListener.onNoClick(v);
                }
                break;
            case R.id.iv_praise_tip_close:
                if (mPraiseListener != null) {
                    mPraiseListener.onCloseClick(v);
                }
                break;
        }
        // Runs after the switch for every click, including ids the switch does not handle.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface PraiseListener {
        void onYesClick(View v);

        void onNoClick(View v);

        void onCloseClick(View v);
    }

    public PraiseTipPopupWindow(Context context) {
        // Uses the hq_dialog style in place of the default dialog theme.
        super(context, R.style.hq_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(CONTENT_LAYOUT_RES);

        //初始化控件
        mBtnYes = findViewById(R.id.btn_praise_tip_yes);
        mBtnNo = findViewById(R.id.btn_praise_tip_no);
        mIvClose = findViewById(R.id.iv_praise_tip_close);

        mBtnYes.setOnClickListener(this);
        mBtnNo.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
    }

    public void setPraiseListener(PraiseListener praiseListener) {
        mPraiseListener = praiseListener;
    }
}
