/*
 * Runs the settings screen. After inflating its layout and binding the view fields, it sets up the
 * title bar and wires the rows to one click handler that opens other screens, pages or
 * confirmation dialogs. The push switch reads and writes the push-enabled preference and turns
 * push delivery on or off at once. Clearing the cache and logging out each go through a confirm
 * dialog whose Runnable does the work. The click and switch handlers report to analytics after
 * handling the event.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.service.AppRouter;
import com.lorlanex.android.tiku.TikuApp;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.common.ui.SwitchButton;
import com.lorlanex.android.tiku.push.HQPushClient;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.ui.browse.BrowseActivity;
import com.lorlanex.android.tiku.ui.home.HomeActivity;
import com.lorlanex.android.tiku.utils.ActUtils;
import com.lorlanex.android.tiku.utils.AppUtils;
import com.lorlanex.android.tiku.utils.DataCleanManager;
import com.lorlanex.android.tiku.utils.DialogUtil;
import com.lorlanex.android.tiku.utils.GlobalUtils;
import com.lorlanex.android.tiku.utils.HiidoUtil;
import com.lorlanex.android.tiku.utils.PushUtils;
import com.lorlanex.android.tiku.utils.ToastUtils;
import com.lorlanex.android.tiku.utils.UserHelper;
import com.lorlanex.android.tiku.utils.local_log.LocalLog;
import com.lorlanex.android.tiku.workers.CheckKickoffWorker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

public class SettingActivity extends BaseActivity implements View.OnClickListener{  
  @BindView(R.id.header) 
  RelativeLayout mHeader;
  @BindView(R.id.tv_arrow_title) TextView mTvArrowTitle;
  @BindView(R.id.tv_middle_title) TextView mTvMiddleTitle;
  @BindView(R.id.tv_reset_pwd) TextView mResetPwd;
  @BindView(R.id.sb_jpush) SwitchButton mSwitchButtonJpush;
  @BindView(R.id.tv_question_number) TextView mQuestionNumber;
  @BindView(R.id.tv_feedback) TextView tvFeedBack;
  @BindView(R.id.tv_announce_list) TextView tvAnnounceList;
  @BindView(R.id.tv_clear_cache) TextView tvClearCache;
  @BindView(R.id.rl_clear_cache) RelativeLayout rltClearCache;
  @BindView(R.id.tv_feed_back) TextView tvRealFeedBack;
  @BindView(R.id.tv_about) TextView tvAbout;
  @BindView(R.id.tv_private) TextView tvPrivate;
  @BindView(R.id.btn_exit_logined) Button btnExitLogined;
  @BindView(R.id.tv_account_security) TextView tvAccount;

  /**
   * Makes the left title a back button: it calls onBackPressed and carries the back arrow as its
   * left drawable.
   */
  private void initTitleBar(){  
    mTvMiddleTitle.setText("设置");
    mTvArrowTitle.setOnClickListener(new View.OnClickListener() {  
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {  
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });  
    mTvArrowTitle.setTextColor(getResources().getColor(R.color.common_text_color_444444));  
    Drawable backIcon = getResources().getDrawable(R.drawable.selector_common_back); 
    // setCompoundDrawables draws the drawable only within its bounds, so without this line the
    // icon would have zero size and not show.
    backIcon.setBounds(0, 0, backIcon.getIntrinsicWidth(), backIcon.getIntrinsicHeight());  
    mTvArrowTitle.setCompoundDrawables(backIcon, null, null, null);  
    mHeader.setBackgroundColor(getResources().getColor(R.color.common_white));
  }  

  private void initViews(){  
    mResetPwd.setOnClickListener(this); 
    mSwitchButtonJpush.setTextOff("");
    mSwitchButtonJpush.setTextOn("");
    // The saved preference sets the starting state before the listener is attached, so setting it
    // here does not trigger the register or unregister calls below.
    mSwitchButtonJpush.setChecked(EduPrefStore.getInstance().isPushEnabled(this));
    mSwitchButtonJpush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {  
      @Override
      @SensorsDataInstrumented
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {  
        MobclickAgent.onEvent(SettingActivity.this, "Push_Settings");
        HiidoUtil.onEvent(SettingActivity.this, "Push_Settings");
        GlobalUtils.onEventProxy(getApplicationContext(), "Setting_Push");
        // Stores the new state first. Switching on then sets the user id, subscribes the exam
        // topic and registers; switching off stops the push client and unregisters.
        EduPrefStore.getInstance().setPushEnabled(SettingActivity.this, isChecked);
        if(isChecked){  
          subscribePush();
          PushUtils.register(getApplicationContext());
        } else {  
          HQPushClient.stop(getApplicationContext());
          PushUtils.unregister(getApplicationContext());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
      }
    });
    mQuestionNumber.setOnClickListener(this);
    tvAbout.setOnClickListener(this);
    tvFeedBack.setOnClickListener(this);
    tvAnnounceList.setOnClickListener(this);
    rltClearCache.setOnClickListener(this);
    // Shows the size string computed from app data when the screen opens; only the clear-cache
    // dialog changes it afterwards.
    String cacheSize = DataCleanManager.getApplicationDataSize(SettingActivity.this);
    tvClearCache.setText(cacheSize);
    btnExitLogined.setOnClickListener(this);
    tvRealFeedBack.setOnClickListener(this);
    tvPrivate.setOnClickListener(this);
    tvAccount.setOnClickListener(this);
    // The user-protocol row has no bound field, so it is looked up directly; it shares this
    // activity's click handler.
    findViewById(R.id.tv_user_protocol).setOnClickListener(this);
  }  

  private void showClearCacheDialog(){
    // App data is cleared only from the positive action; the cancel button is given no action
    // (null).
    DialogUtil.showAlertDialog(this, "提示", "确定清除缓存吗？", "确定", "取消"
        , new Runnable() {  
      @Override
      public void run() {  
        DataCleanManager.cleanApplicationData(SettingActivity.this);
        // The label is set to a fixed zero value rather than measured again after cleaning.
        SettingActivity.this.tvClearCache.setText("0KB");
        ToastUtils.showShort(SettingActivity.this, "清除成功");

      }
    }, null);
  }

  private void showLogoutDialog(){  
    DialogUtil.showAlertDialog(this, "提示", "确定要退出登录吗？", "确定", "取消"
        , new Runnable() {  
      @Override
      public void run() {  
        // On confirm, the user is logged out in UserHelper and in the app state, the home screen
        // is started, and CheckKickoffWorker is cancelled.
        UserHelper.logout(SettingActivity.this);
        TikuApp.getInstance().onLogout();
        HomeActivity.start(getApplicationContext());
        CheckKickoffWorker.cancel(getApplicationContext());
      }
    }, null);
  }


  /**
   * Tags the push client with the current user id. When an exam id is stored, it also subscribes
   * to a topic built from the push_subscribe_examid_string format with that id; an empty or null
   * exam id skips the subscription.
   */
  private void subscribePush(){
    HQPushClient.setUserId(getApplicationContext(), UserHelper.getUserId(getApplicationContext()));
    String examId = EduPrefStore.getInstance().getExamId(getApplicationContext());
    if(!TextUtils.isEmpty(examId)){
      HQPushClient.subscribe(getApplicationContext(), getString(R.string.push_subscribe_examid_string, examId));
    }
  }


  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    // Dispatches on the view id; an id not listed does nothing here but is still tracked below.
    switch(v.getId()){  
      case R.id.tv_reset_pwd:
        ActUtils.toResetPwdAct(this, false);
        break;
      case R.id.tv_question_number:
        ActUtils.toSelectQuestionAct(this, false);
        break;
      case R.id.tv_about:
        ActUtils.toAboutAct(this, false);
        break;
      case R.id.tv_announce_list:
        ActUtils.toAnnounceAct(this, false);
        break;
      case R.id.btn_exit_logined:
        showLogoutDialog();
        break;
      case R.id.rl_clear_cache:
        showClearCacheDialog();
        break;
      case R.id.tv_feed_back:
        ActUtils.toFeedBackAct(this, false);
        break;
      case R.id.tv_feedback:
        // Opens this app's page in an app store by its package name. When no app handles the
        // market URI, startActivity throws; the catch shows a toast and logs the error.
        try {
          Uri uri = Uri.parse("market://details?id=" + getPackageName());
          Intent intent = new Intent(Intent.ACTION_VIEW, uri);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(intent);
        } catch (Exception e) {
          ToastUtils.showShort(getApplicationContext(), "您还未安装任何应用市场");
          LocalLog.e(this, "feedback error", e);
        }
        break;
      case R.id.tv_account_security:
        AppRouter.startAccountSecurity(this);
        break;
      case R.id.tv_user_protocol:
        BrowseActivity.start(this, AppUtils.getUserProtocolUrl(this));
        break;
      case R.id.tv_private:
        BrowseActivity.start(this, getString(R.string.private_protocol_url));
        break;
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {  
    // setContentView must come before bind, and bind before the init methods, because those
    // methods use the bound fields, which stay null until bind fills them.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_setting);
    ButterKnife.bind(this);
    initTitleBar();
    initViews();
  }  
}
