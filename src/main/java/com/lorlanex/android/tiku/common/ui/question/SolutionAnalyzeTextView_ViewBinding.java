/*
 * Connects SolutionAnalyzeTextView's fields to views in its inflated layout and clears them on
 * unbind. Typed fields are checked against their class, and unbind throws if it is called twice.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class SolutionAnalyzeTextView_ViewBinding implements Unbinder {
  private SolutionAnalyzeTextView target;

  public SolutionAnalyzeTextView_ViewBinding(SolutionAnalyzeTextView target) {
    this(target, target);
  }

  public SolutionAnalyzeTextView_ViewBinding(SolutionAnalyzeTextView target, View source) {
    this.target = target;

    target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvRightAnswer'", ImageTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // These two are fetched as plain View without a type check, so any view type with those ids
    // satisfies them.
    target.analyze_text_content = Utils.findRequiredView(source, R.id.view_content, "field 'analyze_text_content'");
    // The lookup uses ButterKnife's own R.id.icon, matching the field annotation.
    target.mIcon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'mIcon'", ImageView.class);
    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
  }

  @Override
  public void unbind() {
    SolutionAnalyzeTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightAnswer = null;
    target.tvTitle = null;
    target.analyze_text_content = null;
    target.mIcon = null;
    target.view_title = null;
  }
}
