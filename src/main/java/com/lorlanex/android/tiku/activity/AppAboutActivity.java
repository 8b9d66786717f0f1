/*
 * Shows the app's about page: a version line, an update status, two customer-service call rows and
 * a check-for-update row. onCreate binds the views, wires click listeners through initViews and
 * writes the version text. It also hides the check-version row for the HW channel and chooses the
 * update text from the upgrade info the Beta API already holds. onClick routes taps by view id to
 * going back, a confirm dialog before either call, or a fresh upgrade check.
 */
package com.lorlanex.android.tiku.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BasePermissionivity;
import com.lorlanex.android.tiku.utils.ChannelUtils;
import com.lorlanex.android.tiku.utils.DialogUtil;
import com.lorlanex.android.tiku.utils.Manifest;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

public class AppAboutActivity extends BasePermissionivity implements View.OnClickListener {

    @BindView(R.id.tv_arrow_title)
    TextView mTvArrowTitle;
    @BindView(R.id.tv_middle_title)
    TextView tv_middle_title;
    @BindView(R.id.about_text_version)
    TextView aboutTextVersion;
    @BindView(R.id.iv_updatesuffix)
    ImageView mUpdateSuffix;
    @BindView(R.id.tv_have_new_version)
    TextView tv_have_new_version;
    @BindView(R.id.rlty_service_phone)
    RelativeLayout mRltyServicePhone;
    @BindView(R.id.rlty_service_phone_shouhou)
    RelativeLayout mRltyServicePhoneShouHou;
    @BindView(R.id.rlty_check_version)
    RelativeLayout rltyCheckVersion;
    @BindView(R.id.rlty_web_official)
    RelativeLayout rltyWebOfficial;
    @BindView(R.id.root_app_about)
    LinearLayout mRoot;
    @BindView(R.id.app_logo)
    ImageView mAppLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_about);
        ButterKnife.bind(this);
        initViews();

        try {
            // Builds text such as "V 2.3.1-45" from versionName 2.3.1 and version code 45. If the
            // package lookup fails, the stack trace is printed and the view keeps whatever text
            // the layout gives it.
            String version = String.format("V %s-%d", getPackageManager().getPackageInfo(getPackageName(), 0).versionName, Manifest.getVersionCode(this));
            aboutTextVersion.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String channel = ChannelUtils.getChannel(this);
        // Only the exact channel string HW hides the row. Because equals is called on the literal,
        // any other value, including null, keeps the row visible without throwing.
        if ("HW".equals(channel)) {
            rltyCheckVersion.setVisibility(View.GONE);
        }
        // This reads info the Beta API already holds rather than running a check now. A null
        // result means nothing is known, and the screen shows it as the latest version.
        UpgradeInfo upgradeInfo = Beta.getAppUpgradeInfo();
        if (upgradeInfo != null) {
            // Only an offered versionCode above the installed version code shows the badge and the
            // update prompt. Equal or lower counts as latest.
            if (upgradeInfo.versionCode > Manifest.getVersionCode(this)) {
                mUpdateSuffix.setVisibility(View.VISIBLE);
                tv_have_new_version.setText("有新版本可以更新,点击进行更新");
            } else {
                tv_have_new_version.setText(R.string.is_latest_version);
            }
        } else {
            tv_have_new_version.setText(R.string.is_latest_version);
        }
    }

    /**
     * Wires the back arrow, the two call rows and the check-version row to this activity's
     * onClick.
     */
    private void initViews() {
        tv_middle_title.setText("关于");
        mTvArrowTitle.setOnClickListener(this);
        mRltyServicePhone.setOnClickListener(this);
        mRltyServicePhoneShouHou.setOnClickListener(this);
        rltyCheckVersion.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_arrow_title:
                onBackPressed();
                break;
            case R.id.rlty_service_phone:
                // The call runs only if the user picks the confirm button. No cancel action is
                // passed, so cancelling just dismisses the prompt.
                DialogUtil.showAlertDialog(this, "提示", "确定拨打客服电话吗？", "确定", "取消", new Runnable() {
                    @Override
                    public void run() {
                        callServicePhone();
                    }
                }, null);
                break;
            case R.id.rlty_service_phone_shouhou:
                DialogUtil.showAlertDialog(this, "提示", "确定拨打客服电话吗？", "确定", "取消", new Runnable() {
                    @Override
                    public void run() {
                        // This row dials a fixed number through callPhone, while the other call
                        // row uses callServicePhone.
                        callPhone("12345678");
                    }
                }, null);
                break;
            case R.id.rlty_check_version:
                checkUpgrade();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void checkUpgrade() {
        // Starts a fresh upgrade check when the row is tapped. The update text on this screen is
        // set only in onCreate, so this check does not change it.
        Beta.checkAppUpgrade();
    }

}
