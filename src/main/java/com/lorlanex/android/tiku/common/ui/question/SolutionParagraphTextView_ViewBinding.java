/*
 * Binder that looks up views by id in a source view, assigns them to a SolutionParagraphTextView's
 * fields, and clears those fields again on unbind.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class SolutionParagraphTextView_ViewBinding implements Unbinder {
  private SolutionParagraphTextView target;

  public SolutionParagraphTextView_ViewBinding(SolutionParagraphTextView target) {
    // The target is its own source, which matches ButterKnife.bind(this) on a view that inflated
    // its layout into itself.
    this(target, target);
  }

  public SolutionParagraphTextView_ViewBinding(SolutionParagraphTextView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error.
    target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvRightAnswer'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'mIcon'", ImageView.class);
    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_content = Utils.findRequiredView(source, R.id.view_content, "field 'view_content'");
  }

  @Override
  public void unbind() {
    SolutionParagraphTextView target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightAnswer = null;
    target.tvTitle = null;
    target.mIcon = null;
    target.view_title = null;
    target.view_content = null;
  }
}
