/*
 * A non-cancelable dialog that shows an update's version and download progress as a 0 to 100 bar
 * plus percent text. setVersion must be called before the dialog is created, because onCreate
 * formats the version into the text once. setProgress writes to views bound in onCreate, so it
 * works only after the dialog has been created.
 */
package com.lorlanex.android.tiku.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;

public class UpdatingTipPopupWindow extends Dialog {

    private static final String TAG = UpdatingTipPopupWindow.class.getSimpleName();

    @BindView(R.id.tv_update_version)
    TextView mTvVersion;
    @BindView(R.id.pb_update_progress)
    ProgressBar mPbProgress;
    @BindView(R.id.tv_update_progress)
    TextView mTvProgress;

    private String mVersion;

    public UpdatingTipPopupWindow(Context context) {
        super(context, R.style.hq_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_popup_updating_tip, null);
        setContentView(view);

        ButterKnife.bind(this, view);
        // 初始化控件

        mPbProgress.setMax(100);
        mPbProgress.setProgress(0);
        // A version left null shows as "null" through %s.
        mTvVersion.setText(String.format("版本号：%s", mVersion));
        // The back key and outside taps cannot close it, so the caller has to dismiss it.
        setCancelable(false);
    }

    public void setProgress(int progress) {
        mPbProgress.setProgress(progress);
        // Progress 42 gives "42%"; the percent sign is passed as an argument, so it is not read as
        // a format specifier.
        mTvProgress.setText(String.format("%d%s", progress, "%"));
    }

    public void setVersion(String version) {
        mVersion = version;
    }
}
