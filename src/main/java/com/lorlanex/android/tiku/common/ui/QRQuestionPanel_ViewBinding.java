/*
 * Finds the statement view, a divider and the two solution panels by id inside a source view and
 * assigns them to a QRQuestionPanel's fields. unbind sets all four fields back to null. The
 * one-argument constructor uses the panel itself as the root to search.
 */
package com.lorlanex.android.tiku.common.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.question.ImageTextView;
import com.lorlanex.android.tiku.common.ui.question.SolutionBlankPanel;
import com.lorlanex.android.tiku.common.ui.question.SolutionChoicePanel;

public class QRQuestionPanel_ViewBinding implements Unbinder {
  private QRQuestionPanel target;

  public QRQuestionPanel_ViewBinding(QRQuestionPanel target) {
    this(target, target);
  }

  public QRQuestionPanel_ViewBinding(QRQuestionPanel target, View source) {
    this.target = target;

    target.itvStatement = Utils.findRequiredViewAsType(source, R.id.itv_statement, "field 'itvStatement'", ImageTextView.class);
    // The divider field is a plain View, so it is looked up without a class check.
    target.indexDivider = Utils.findRequiredView(source, R.id.index_divider, "field 'indexDivider'");
    target.llytSolutionChoicePanel = Utils.findRequiredViewAsType(source, R.id.llyt_solution_choice_panel, "field 'llytSolutionChoicePanel'", SolutionChoicePanel.class);
    target.llytSolutionBlankPanel = Utils.findRequiredViewAsType(source, R.id.llyt_solution_blank_panel, "field 'llytSolutionBlankPanel'", SolutionBlankPanel.class);
  }

  @Override
  public void unbind() {
    QRQuestionPanel target = this.target;
    // this.target is cleared before the fields, so any second unbind throws here instead of
    // reaching the panel again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itvStatement = null;
    target.indexDivider = null;
    target.llytSolutionChoicePanel = null;
    target.llytSolutionBlankPanel = null;
  }
}
