/*
 * Wires the nine TextViews of the question-count fragment's layout into the fragment's fields when
 * it is created, and clears them again on unbind. The constructor must run after the layout is
 * inflated, because every lookup searches the given source view.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class ExerciseSelectQuestionNumberActivity$QuestionNumSelectFragment_ViewBinding implements Unbinder {
  private ExerciseSelectQuestionNumberActivity.QuestionNumSelectFragment target;

  public ExerciseSelectQuestionNumberActivity$QuestionNumSelectFragment_ViewBinding(
      ExerciseSelectQuestionNumberActivity.QuestionNumSelectFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from source or the view is not a
    // TextView, so a layout change that drops an id breaks binding at once.
    target.request_num_5 = Utils.findRequiredViewAsType(source, R.id.request_num_5, "field 'request_num_5'", TextView.class);
    target.request_num_10 = Utils.findRequiredViewAsType(source, R.id.request_num_10, "field 'request_num_10'", TextView.class);
    target.request_num_15 = Utils.findRequiredViewAsType(source, R.id.request_num_15, "field 'request_num_15'", TextView.class);
    target.request_num_20 = Utils.findRequiredViewAsType(source, R.id.request_num_20, "field 'request_num_20'", TextView.class);
    target.request_num_25 = Utils.findRequiredViewAsType(source, R.id.request_num_25, "field 'request_num_25'", TextView.class);
    target.request_num_30 = Utils.findRequiredViewAsType(source, R.id.request_num_30, "field 'request_num_30'", TextView.class);
    target.request_num_35 = Utils.findRequiredViewAsType(source, R.id.request_num_35, "field 'request_num_35'", TextView.class);
    target.request_num_save = Utils.findRequiredViewAsType(source, R.id.request_num_save, "field 'request_num_save'", TextView.class);
    target.text_new_start_question = Utils.findRequiredViewAsType(source, R.id.text_new_start_question, "field 'text_new_start_question'", TextView.class);
  }

  /**
   * Unbinding works only once: the target is cleared first, so a second call hits the state check
   * and throws instead of silently nulling fields on a detached fragment.
   */
  @Override
  public void unbind() {
    ExerciseSelectQuestionNumberActivity.QuestionNumSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.request_num_5 = null;
    target.request_num_10 = null;
    target.request_num_15 = null;
    target.request_num_20 = null;
    target.request_num_25 = null;
    target.request_num_30 = null;
    target.request_num_35 = null;
    target.request_num_save = null;
    target.text_new_start_question = null;
  }
}
