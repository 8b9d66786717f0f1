/*
 * Binds the three child views of MockReportPaperItemView to its fields when the item view calls
 * ButterKnife.bind(this) on itself. The ids must exist in whichever layout the item view or its
 * subclass inflated, or the required lookup fails while the view is being constructed.
 */
package com.lorlanex.android.tiku.ui.mockexam.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class MockReportPaperItemView_ViewBinding implements Unbinder {
  private MockReportPaperItemView target;

  public MockReportPaperItemView_ViewBinding(MockReportPaperItemView target, View source) {
    this.target = target;

    target.mTvOneChoiceQuestionLabel = Utils.findRequiredViewAsType(source, R.id.tv_one_choice_question_label, "field 'mTvOneChoiceQuestionLabel'", TextView.class);
    target.mTvOneChoiceQuestion = Utils.findRequiredViewAsType(source, R.id.tv_one_choice_question, "field 'mTvOneChoiceQuestion'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MockReportPaperItemView target = this.target;
    // The target is nulled right after this check, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are attached by this binding, so unbind only has to drop the three view
    // references.
    target.mTvOneChoiceQuestionLabel = null;
    target.mTvOneChoiceQuestion = null;
    target.mProgressBar = null;
  }
}
