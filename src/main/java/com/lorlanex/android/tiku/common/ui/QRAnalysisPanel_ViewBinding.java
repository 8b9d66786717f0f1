/*
 * Looks up three views by id inside a source view, casts each to its solution text view class and
 * assigns it to a field of a QRAnalysisPanel, then sets those fields back to null on unbind. The
 * one-argument constructor uses the panel itself as the root to search.
 */
package com.lorlanex.android.tiku.common.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.question.SolutionChoiceTextView;
import com.lorlanex.android.tiku.common.ui.question.SolutionShortAnswerTextView;

public class QRAnalysisPanel_ViewBinding implements Unbinder {
  private QRAnalysisPanel target;

  public QRAnalysisPanel_ViewBinding(QRAnalysisPanel target) {
    this(target, target);
  }

  public QRAnalysisPanel_ViewBinding(QRAnalysisPanel target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // class, and the quoted field name appears in that error.
    target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_choice_right_answer, "field 'tvRightAnswer'", SolutionChoiceTextView.class);
    target.tvShortRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_short_right_answer, "field 'tvShortRightAnswer'", SolutionShortAnswerTextView.class);
    target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tvAnalysis'", SolutionShortAnswerTextView.class);
  }

  @Override
  public void unbind() {
    QRAnalysisPanel target = this.target;
    // A binding can be cleared only once; a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightAnswer = null;
    target.tvShortRightAnswer = null;
    target.tvAnalysis = null;
  }
}
