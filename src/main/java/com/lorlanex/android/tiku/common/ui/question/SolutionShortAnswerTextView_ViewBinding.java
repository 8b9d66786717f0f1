/*
 * Binder that looks up the answer and title views by id in a source view, assigns them to a
 * SolutionShortAnswerTextView's fields, and nulls them on unbind.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class SolutionShortAnswerTextView_ViewBinding implements Unbinder {
  private SolutionShortAnswerTextView target;

  public SolutionShortAnswerTextView_ViewBinding(SolutionShortAnswerTextView target) {
    this(target, target);
  }

  public SolutionShortAnswerTextView_ViewBinding(SolutionShortAnswerTextView target, View source) {
    this.target = target;

    // The answer view has to be an ImageTextView, or the lookup throws.
    target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvRightAnswer'", ImageTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SolutionShortAnswerTextView target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightAnswer = null;
    target.tvTitle = null;
  }
}
