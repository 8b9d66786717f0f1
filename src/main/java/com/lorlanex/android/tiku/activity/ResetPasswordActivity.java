/*
 * Password-change screen with three password fields and a save button. onCreate inflates the
 * layout, binds the views, then wires the title and the listeners. The activity itself is the
 * click listener and the single text watcher for all three fields. The save button starts disabled
 * and is enabled only while every field holds text. Every click passes through onClick, which
 * closes the screen for the title arrow and then reports the click to Sensors Data tracking.
 */
package com.lorlanex.android.tiku.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @Description 修改密码
 */
public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    @BindView(R.id.tv_arrow_title)
    TextView mTvArrowTitle;
    @BindView(R.id.tv_middle_title)
    TextView mTvMiddleTitle;
    @BindView(R.id.et_original_password)
    EditText etOriginalPassword;
    @BindView(R.id.et_reset_password)
    EditText etResetPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.btn_save)
    Button btnSave;

    private void initTitle(){
        mTvMiddleTitle.setText("修改密码");
        mTvArrowTitle.setOnClickListener(this);
    }

    private void initListeners(){
        etOriginalPassword.addTextChangedListener(this);
        etResetPassword.addTextChangedListener(this);
        etConfirmPassword.addTextChangedListener(this);
        btnSave.setOnClickListener(this);
        // Disabled up front because onTextChanged only fires after an edit, so on a fresh screen
        // with empty fields the button would otherwise start active.
        btnSave.setEnabled(false);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_arrow_title) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_reset_password);
        // Binding must come before initTitle and initListeners, which dereference the bound fields
        // and would find them null otherwise.
        ButterKnife.bind(this);
        initTitle();
        initListeners();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All three fields are checked, not just s, because one watcher serves them all; filling
        // only the original and new fields keeps the button off until confirm gets a character.
        if (!TextUtils.isEmpty(etOriginalPassword.getText())&&!TextUtils.isEmpty(etResetPassword.getText())&&!TextUtils.isEmpty(etConfirmPassword.getText())) {
            btnSave.setEnabled(true);
        } else {
            btnSave.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
