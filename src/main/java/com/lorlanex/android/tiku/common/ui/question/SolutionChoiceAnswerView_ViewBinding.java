/*
 * Looks up SolutionChoiceAnswerView's two answer rows and result text by id and assigns them to
 * its fields, then sets them back to null in unbind.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class SolutionChoiceAnswerView_ViewBinding implements Unbinder {
  private SolutionChoiceAnswerView target;

  public SolutionChoiceAnswerView_ViewBinding(SolutionChoiceAnswerView target) {
    // The view searches its own children.
    this(target, target);
  }

  public SolutionChoiceAnswerView_ViewBinding(SolutionChoiceAnswerView target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type; the quoted field name is used in
    // that error.
    target.llytRightAnswer = Utils.findRequiredViewAsType(source, R.id.llyt_right_answer, "field 'llytRightAnswer'", SolutionChoiceTextView.class);
    target.llytUserAnswer = Utils.findRequiredViewAsType(source, R.id.llyt_user_answer, "field 'llytUserAnswer'", SolutionChoiceTextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  public void unbind() {
    SolutionChoiceAnswerView target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llytRightAnswer = null;
    target.llytUserAnswer = null;
    target.tvResult = null;
  }
}
