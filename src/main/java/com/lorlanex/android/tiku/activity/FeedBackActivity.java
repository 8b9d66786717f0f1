/*
 * Lets the user type feedback with an optional phone number and send it from the title bar's right
 * button. onCreate configures the local-log feedback controller before any submit, and
 * sendFeedback relies on that setup. On submit, log files are zipped and two feedback controllers
 * are called on an IO thread, while the progress dialog and result toasts run on the main thread.
 * A successful send clears the form and closes the screen; a failure leaves it open.
 */
package com.lorlanex.android.tiku.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.zaltenex.android.hqdns.OkHttpHelper;
import com.zaltenex.edu.CLog;
import com.zaltenex.edu.module.feedback.FeedbackController;
import com.lorlanex.android.account.entity.User;
import com.lorlanex.android.platform.utils.ProgressDialogUtil;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.utils.ChannelUtils;
import com.lorlanex.android.tiku.utils.DeviceUtils;
import com.lorlanex.android.tiku.utils.Manifest;
import com.lorlanex.android.tiku.utils.ToastUtils;
import com.lorlanex.android.tiku.utils.UserHelper;
import com.lorlanex.android.tiku.utils.local_log.FeedbackLogLevelEnum;
import com.lorlanex.android.tiku.utils.local_log.LocalLog;
import com.lorlanex.android.tiku.utils.local_log.ZipUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.yy.android.educommon.log.YLog;

import java.io.File;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_arrow_title)
    TextView mTvArrowTitle;
    @BindView(R.id.tv_middle_title)
    TextView mTvMiddleTitle;
    @BindView(R.id.btn_title_right)
    Button btnTitleRight;
    @BindView(R.id.ett_content)
    EditText ettContent;
    @BindView(R.id.ett_phone)
    EditText ettPhone;
    @BindView(R.id.cb_upload_log)
    CheckBox cbUploadLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_feed_back);
        ButterKnife.bind(this);

        // Setting up the controller singleton here, before any click, is what lets sendFeedback
        // call feedback() on it later; it also receives app id, channel, version and device info
        // plus the shared OkHttp client.
        com.lorlanex.android.tiku.utils.local_log.FeedbackController.getInstance().init(Manifest.getAppId(this),
                "http://feedback.example/feedback.php", ChannelUtils.getChannel(this), "1",
                String.valueOf(Manifest.getVersionCode(this)),Manifest.getVersionName(this), DeviceUtils.collectDeviceInfo(this),
                null, OkHttpHelper.getClient());
        initTitleBar();
    }

    /**
     * The back arrow and the submit button both use this activity as their listener, so onClick
     * sorts them by view id.
     */
    private void initTitleBar() {
        mTvMiddleTitle.setText("意见反馈");
        mTvArrowTitle.setOnClickListener(this);
        btnTitleRight.setVisibility(View.VISIBLE);
        btnTitleRight.setText("提交");
        btnTitleRight.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_arrow_title:
                onBackPressed();
                break;
            case R.id.btn_title_right:
                // TextUtils.isEmpty checks only for null or zero length, so text made only of
                // spaces still passes.
                String content = ettContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(this, "反馈内容不能为空");
                    break;
                }
                String phone = ettPhone.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    // For example, content "hi" and phone "123" are sent as "hi<br>123".
                    content += "<br>" + phone;
                }
                sendFeedback(content, cbUploadLog.isChecked());
                break;
            default:
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The logs are zipped either way; the zip is sent only when uploadFileInfo (the box) is ticked.
     */
    private void sendFeedback(final String content, final boolean uploadFileInfo) {
        Log.i("FeedBackActivity", "send local log info to server");
        // The user may be null, so each use below falls back to id 0L and an empty name.
        final User user = UserHelper.getUser(this);
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    String appId = Manifest.getAppId(getApplicationContext());
                    // Picks today's log file name, using the per-app name form when YLog has
                    // app-id logging enabled.
                    File currentDayFile = LocalLog.getLogFilePath(YLog.isAppIdLogEnabled() ? YLog.getLogFileName(appId, new Date()) : YLog.getLogFileName(new Date()));

                    // The zip is written next to today's log file.
                    File logFile = new File(currentDayFile.getParent() + File.separator + "log.zip"); //先创建文件再压缩
                    List<String> logList = CLog.getLogFilePaths(appId);
                    // One extra slot is kept at index 0 for today's file, which is filled only if
                    // that file exists; with three CLog paths the array has four entries and the
                    // paths go to indexes 1 to 3.
                    File[] files = new File[logList.size() + 1];
                    if (currentDayFile.exists()) {
                        files[0] = currentDayFile;
                    }
                    for (int i = 0; i < logList.size(); i++) {
                        files[i+1] = new File(logList.get(i));
                    }
                    ZipUtils.compress(files, logFile);
                    // This report is sent whether or not the upload box is ticked.
                    FeedbackController.reportLog(FeedBackActivity.this, Manifest.getAppId(FeedBackActivity.this), ChannelUtils.getChannel(FeedBackActivity.this), 2,
                            user != null ? user.getId() : 0L, user != null ? user.getName() : "", content);
                    // The returned Boolean goes to onNext; any exception thrown in this block goes
                    // to onError instead.
                    Boolean uploadSuccess = com.lorlanex.android.tiku.utils.local_log.FeedbackController.getInstance().feedback(content,
                            uploadFileInfo ? logFile.getAbsolutePath() : null, user != null ? user.getName() : "",
                            user != null ? user.getId() : 0L, FeedbackLogLevelEnum.FEEDBACK);
                    subscriber.onNext(uploadSuccess);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    // In RxJava 1 the subscribeOn nearest the source picks where the work runs
                    // (IO), while this doOnSubscribe runs on the thread set by the later
                    // subscribeOn (main), so the progress dialog is shown on the UI thread;
                    // observeOn then brings the results back to it.
                    @Override
                    public void call() {
                        ProgressDialogUtil.show(FeedBackActivity.this);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error is reported to analytics; the screen stays open so the user
                        // can submit again.
                        MobclickAgent.reportError(getApplicationContext(), new Exception("feedback error", throwable));
                        ProgressDialogUtil.dismiss();
                        ToastUtils.showShort(getApplicationContext(), "反馈失败");
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        ProgressDialogUtil.dismiss();
                        // A null result is treated the same as false.
                        if (!Boolean.TRUE.equals(aBoolean)) {
                            ToastUtils.showShort(getApplicationContext(), "反馈失败");
                            return;
                        }
                        // The form is cleared and the box unticked before the screen closes.
                        ettContent.setText(null);
                        cbUploadLog.setChecked(false);
                        ToastUtils.showShort(getApplicationContext(), "反馈成功");
                        finish();
                    }
                });
    }
}
