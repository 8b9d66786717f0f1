/*
 * An update prompt dialog with yes, no and close controls plus title, description and package-size
 * text. Callers store title, description and size through the setters before the dialog is
 * created. onCreate inflates the layout, binds the annotated fields through ButterKnife and copies
 * those values into the views once, so later setter calls do not change what is shown. Taps go to
 * the PraiseListener, and every click is reported to the analytics tracker.
 */
package com.lorlanex.android.tiku.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.utils.DpUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UpdateTipPopupWindow extends Dialog implements View.OnClickListener {

    /**
     * Package-visible so the binding class can assign them; null until onCreate binds them.
     */
    @BindView(R.id.btn_update_tip_yes)
    View mBtnYes;
    @BindView(R.id.btn_update_tip_no)
    View mBtnNo;
    @BindView(R.id.iv_update_tip_close)
    View mIvClose;
    @BindView(R.id.tv_update_tip_title)
    TextView mTvTitle;
    @BindView(R.id.tv_update_tip_desc)
    TextView mTvDesc;
    @BindView(R.id.sv_update_tip_desc)
    ScrollView mScrollView;
    @BindView(R.id.tv_update_tip_apk_size)
    TextView mTvDApkSize;
    /**
     * While null, taps are only tracked.
     */
    private PraiseListener mPraiseListener;
    private String mTitle;
    private String mDesc;
    private String mApkSize;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_update_tip_yes:
                if (mPraiseListener != null) {
                    mPraiseListener.onYesClick(v);
                }
                break;
            case R.id.btn_update_tip_no:
                if (mPraiseListener != null) {
                    mPraiseListener.onNoClick(v);
                }
                break;
            case R.id.iv_update_tip_close:
                if (mPraiseListener != null) {
                    mPraiseListener.onCloseClick(v);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A separate nested type from PraiseTipPopupWindow's interface of the same name, so a listener
     * written for one dialog does not fit the other.
     */
    public interface PraiseListener {
        void onYesClick(View v);

        void onNoClick(View v);

        void onCloseClick(View v);
    }

    public UpdateTipPopupWindow(Context context) {
        super(context, R.style.hq_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_popup_update_tip, null);
        setContentView(view);

        // Binding must come before the setText calls below, which would otherwise hit null fields.
        init(view);
        mTvTitle.setText(mTitle);
        mTvDesc.setText(mDesc);
        // A description over 50 characters gets a fixed 100dp scroll area; shorter ones keep the
        // layout's own height.
        if (mDesc != null && mDesc.length() > 50) {
            int height = (int) DpUtils.dp2px(getContext().getResources(), 100.0f);
            // The cast assumes the scroll view's direct parent is a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mScrollView.getLayoutParams();
            layoutParams.height = height;
            // The params object is changed in place, so requestLayout is needed to apply the new
            // height.
            mScrollView.requestLayout();
        }
        mTvDApkSize.setText(mApkSize);
    }

    private void init(View view) {
        // Binds against the inflated root view, not the window's decor view.
        ButterKnife.bind(this, view);
        mBtnYes.setOnClickListener(this);
        mBtnNo.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
    }

    public void setPraiseListener(PraiseListener praiseListener) {
        mPraiseListener = praiseListener;
    }

    /**
     * The setters only store values, which show only if set before onCreate runs.
     */
    public void setTvTitle(String title) {
        mTitle = title;
    }

    public void setTvDesc(String desc) {
        mDesc = desc;
    }

    public void setTvApkSize(String tvApkSize) {
        mApkSize = tvApkSize;
    }
}
