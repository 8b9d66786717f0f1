/*
 * Connects AppAboutActivity's eleven view fields to views found by id in the source view, and on
 * unbind sets every one back to null so the activity no longer holds them. Each lookup goes
 * through findRequiredViewAsType, which throws with the quoted field name if the id is absent or
 * the view is not of the stated class. A layout edit that removes or retypes one of these views
 * therefore fails at binding time rather than later. Adding a bound field means adding a line in
 * both the constructor and unbind.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class AppAboutActivity_ViewBinding implements Unbinder {
  private AppAboutActivity target;

  /**
   * Lookups run in field order, and the first one that fails stops the rest, leaving the later
   * fields unset.
   */
  public AppAboutActivity_ViewBinding(AppAboutActivity target, View source) {
    this.target = target;

    target.mTvArrowTitle = Utils.findRequiredViewAsType(source, R.id.tv_arrow_title, "field 'mTvArrowTitle'", TextView.class);
    target.tv_middle_title = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tv_middle_title'", TextView.class);
    target.aboutTextVersion = Utils.findRequiredViewAsType(source, R.id.about_text_version, "field 'aboutTextVersion'", TextView.class);
    target.mUpdateSuffix = Utils.findRequiredViewAsType(source, R.id.iv_updatesuffix, "field 'mUpdateSuffix'", ImageView.class);
    target.tv_have_new_version = Utils.findRequiredViewAsType(source, R.id.tv_have_new_version, "field 'tv_have_new_version'", TextView.class);
    target.mRltyServicePhone = Utils.findRequiredViewAsType(source, R.id.rlty_service_phone, "field 'mRltyServicePhone'", RelativeLayout.class);
    target.mRltyServicePhoneShouHou = Utils.findRequiredViewAsType(source, R.id.rlty_service_phone_shouhou, "field 'mRltyServicePhoneShouHou'", RelativeLayout.class);
    target.rltyCheckVersion = Utils.findRequiredViewAsType(source, R.id.rlty_check_version, "field 'rltyCheckVersion'", RelativeLayout.class);
    target.rltyWebOfficial = Utils.findRequiredViewAsType(source, R.id.rlty_web_official, "field 'rltyWebOfficial'", RelativeLayout.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root_app_about, "field 'mRoot'", LinearLayout.class);
    target.mAppLogo = Utils.findRequiredViewAsType(source, R.id.app_logo, "field 'mAppLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    AppAboutActivity target = this.target;
    // unbind works only once: after the first call target is null, and any further call throws
    // rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvArrowTitle = null;
    target.tv_middle_title = null;
    target.aboutTextVersion = null;
    target.mUpdateSuffix = null;
    target.tv_have_new_version = null;
    target.mRltyServicePhone = null;
    target.mRltyServicePhoneShouHou = null;
    target.rltyCheckVersion = null;
    target.rltyWebOfficial = null;
    target.mRoot = null;
    target.mAppLogo = null;
  }
}
