/*
 * Finds each view of the settings screen in the given root by id, stores it in the matching
 * SettingActivity field, and clears those fields in unbind. The constructor must run after the
 * act_setting layout is inflated. Every lookup is required, so a missing id or a wrong view type
 * stops binding with an exception. The user-protocol row is not bound here; the activity looks it
 * up itself.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.SwitchButton;

/**
 * @Description:  
 * 设置
 */
public class SettingActivity_ViewBinding implements Unbinder {  
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private SettingActivity target; 
  public SettingActivity_ViewBinding(SettingActivity target, View source) {  
    this.target = target;  
    // The description passed with each lookup names the field, so a failure points to the view
    // that could not be found.
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", RelativeLayout.class); 
    target.mTvArrowTitle = Utils.findRequiredViewAsType(source, R.id.tv_arrow_title, "field 'mTvArrowTitle'", TextView.class); 
    target.mTvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'mTvMiddleTitle'", TextView.class); 
    target.mResetPwd = Utils.findRequiredViewAsType(source, R.id.tv_reset_pwd, "field 'mResetPwd'", TextView.class); 
    target.mSwitchButtonJpush = Utils.findRequiredViewAsType(source, R.id.sb_jpush, "field 'mSwitchButtonJpush'", SwitchButton.class); 
    target.mQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tv_question_number, "field 'mQuestionNumber'", TextView.class); 
    target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedBack'", TextView.class); 
    target.tvAnnounceList = Utils.findRequiredViewAsType(source, R.id.tv_announce_list, "field 'tvAnnounceList'", TextView.class); 
    target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class); 
    target.rltClearCache = Utils.findRequiredViewAsType(source, R.id.rl_clear_cache, "field 'rltClearCache'", RelativeLayout.class); 
    target.tvRealFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feed_back, "field 'tvRealFeedBack'", TextView.class); 
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class); 
    target.tvPrivate = Utils.findRequiredViewAsType(source, R.id.tv_private, "field 'tvPrivate'", TextView.class); 
    target.btnExitLogined = Utils.findRequiredViewAsType(source, R.id.btn_exit_logined, "field 'btnExitLogined'", Button.class); 
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account_security, "field 'tvAccount'", TextView.class);
  }

  @Override
  public void unbind() {  
    SettingActivity target = this.target;  
    // A second unbind throws instead of silently doing nothing, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");  
    // Clearing the reference first makes any later unbind fail at the check above.
    this.target = null;  
    target.mHeader = null; 
    target.mTvArrowTitle = null; 
    target.mTvMiddleTitle = null; 
    target.mResetPwd = null; 
    target.mSwitchButtonJpush = null; 
    target.mQuestionNumber = null; 
    target.tvFeedBack = null; 
    target.tvAnnounceList = null; 
    target.tvClearCache = null; 
    target.rltClearCache = null; 
    target.tvRealFeedBack = null; 
    target.tvAbout = null; 
    target.tvPrivate = null; 
    target.btnExitLogined = null; 
    target.tvAccount = null;
  }
}
