/*
 * Looks up SolutionChoiceTextView's answer and title text views by id and assigns them to its
 * fields, then clears them in unbind.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class SolutionChoiceTextView_ViewBinding implements Unbinder {
  private SolutionChoiceTextView target;

  public SolutionChoiceTextView_ViewBinding(SolutionChoiceTextView target) {
    // The view searches its own children.
    this(target, target);
  }

  public SolutionChoiceTextView_ViewBinding(SolutionChoiceTextView target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong type; the quoted field name appears in the
    // error.
    target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvRightAnswer'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SolutionChoiceTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is already null.
    this.target = null;

    target.tvRightAnswer = null;
    target.tvTitle = null;
  }
}
