/*
 * Connects an ExerciseReportActivity to its layout. The constructor looks up eleven views in the
 * given root by resource id and stores each in a field of the target. unbind sets those same
 * fields back to null, so the activity no longer holds the views.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;

public class ExerciseReportActivity_ViewBinding implements Unbinder {
  private ExerciseReportActivity target;

  /**
   * Each lookup throws if the id is not found or the view has another type; the quoted text names
   * the field in that error message.
   */
  public ExerciseReportActivity_ViewBinding(ExerciseReportActivity target, View source) {
    this.target = target;

    target.mTvArrowTitle = Utils.findRequiredViewAsType(source, R.id.tv_arrow_title, "field 'mTvArrowTitle'", TextView.class);
    target.mTvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'mTvMiddleTitle'", TextView.class);
    // Looked up as a plain View, so no type check is made for this field.
    target.title_divider = Utils.findRequiredView(source, R.id.title_divider, "field 'title_divider'");
    target.mLltLeft = Utils.findRequiredViewAsType(source, R.id.llt_feedback, "field 'mLltLeft'", LinearLayout.class);
    target.mLltRight = Utils.findRequiredViewAsType(source, R.id.llt_setting, "field 'mLltRight'", LinearLayout.class);
    target.mLvTree = Utils.findRequiredViewAsType(source, R.id.lv_tree, "field 'mLvTree'", ListView.class);
    target.mBottomLlt = Utils.findRequiredViewAsType(source, R.id.bottom_llt, "field 'mBottomLlt'", LinearLayout.class);
    target.mRbWrongAnalysis = Utils.findRequiredViewAsType(source, R.id.rb_wrong_analysis, "field 'mRbWrongAnalysis'", RadioButton.class);
    target.mRbAllAnalysis = Utils.findRequiredViewAsType(source, R.id.rb_all_analysis, "field 'mRbAllAnalysis'", RadioButton.class);
    target.mReportHeaderBar = Utils.findRequiredViewAsType(source, R.id.include_header, "field 'mReportHeaderBar'", RelativeLayout.class);
    target.mErrorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'mErrorPage'", CryErrorPage.class);
  }

  @Override
  public void unbind() {
    ExerciseReportActivity target = this.target;
    // A second unbind throws, because the first one set target to null; after that, this binding
    // cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvArrowTitle = null;
    target.mTvMiddleTitle = null;
    target.title_divider = null;
    target.mLltLeft = null;
    target.mLltRight = null;
    target.mLvTree = null;
    target.mBottomLlt = null;
    target.mRbWrongAnalysis = null;
    target.mRbAllAnalysis = null;
    target.mReportHeaderBar = null;
    target.mErrorPage = null;
  }
}
