/*
 * Connects MockShareReportView's annotated fields to its child views, following ButterKnife's
 * binding contract. The constructor looks up each id in a source view and stores the typed view in
 * the matching field. unbind clears every field and can succeed only once. ButterKnife.bind(this)
 * in the view finds this class by its name suffix and passes the view as both target and source.
 */
package com.lorlanex.android.tiku.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class MockShareReportView_ViewBinding implements Unbinder {
  private MockShareReportView target;

  /**
   * The target view itself serves as the source for the id lookups.
   */
  public MockShareReportView_ViewBinding(MockShareReportView target) {
    this(target, target);
  }

  public MockShareReportView_ViewBinding(MockShareReportView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view has a
    // different type; the quoted field name is used in that error message.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mIvLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'mIvLine'", ImageView.class);
    target.mTvSaying = Utils.findRequiredViewAsType(source, R.id.tv_saying, "field 'mTvSaying'", TextView.class);
    // The Guideline, the logo and the layout container are bound as well, although
    // setReportContent writes only to text views.
    target.mGuideLine1 = Utils.findRequiredViewAsType(source, R.id.guide_line_1, "field 'mGuideLine1'", Guideline.class);
    target.mTvCategoryAlais = Utils.findRequiredViewAsType(source, R.id.tv_category_alais, "field 'mTvCategoryAlais'", TextView.class);
    target.mTvTotalScoreLabel = Utils.findRequiredViewAsType(source, R.id.tv_total_score_label, "field 'mTvTotalScoreLabel'", TextView.class);
    target.mTvRangeLabel = Utils.findRequiredViewAsType(source, R.id.tv_range_label, "field 'mTvRangeLabel'", TextView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvDefeatedLabel = Utils.findRequiredViewAsType(source, R.id.tv_defeated_label, "field 'mTvDefeatedLabel'", TextView.class);
    target.mTvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'mTvTotalScore'", TextView.class);
    target.mTvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'mTvRange'", TextView.class);
    target.mTvDefeated = Utils.findRequiredViewAsType(source, R.id.tv_defeated, "field 'mTvDefeated'", TextView.class);
    target.mMiddleLayout = Utils.findRequiredViewAsType(source, R.id.middle_layout, "field 'mMiddleLayout'", ConstraintLayout.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call has already cleared target.
   */
  @Override
  public void unbind() {
    MockShareReportView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which is what makes the guard above catch repeated
    // calls.
    this.target = null;

    // Once the fields are null, calling setReportContent with a non-null bean throws
    // NullPointerException at the first field it touches.
    target.mIvLogo = null;
    target.mIvLine = null;
    target.mTvSaying = null;
    target.mGuideLine1 = null;
    target.mTvCategoryAlais = null;
    target.mTvTotalScoreLabel = null;
    target.mTvRangeLabel = null;
    target.mTvUsername = null;
    target.mTvDefeatedLabel = null;
    target.mTvTotalScore = null;
    target.mTvRange = null;
    target.mTvDefeated = null;
    target.mMiddleLayout = null;
    target.mIvQrCode = null;
  }
}
