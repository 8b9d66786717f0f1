/*
 * Fills BottomBar's four text views and their four container layouts by id from a source view, and
 * clears them again on unbind. BottomBar's init reads these fields right after binding, so every
 * id must exist in its inflated layout.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class BottomBar_ViewBinding implements Unbinder {
  private BottomBar target;

  public BottomBar_ViewBinding(BottomBar target) {
    // The bar itself is both the target and the root that is searched.
    this(target, target);
  }

  public BottomBar_ViewBinding(BottomBar target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class; the quoted field
    // name appears in that error.
    target.previousQuestion = Utils.findRequiredViewAsType(source, R.id.previous_question, "field 'previousQuestion'", CheckedTextView.class);
    target.rlytPreviousQuestion = Utils.findRequiredViewAsType(source, R.id.rlyt_previous_question, "field 'rlytPreviousQuestion'", RelativeLayout.class);
    target.answerCard = Utils.findRequiredViewAsType(source, R.id.answer_card, "field 'answerCard'", CheckedTextView.class);
    target.rlytAnswerCard = Utils.findRequiredViewAsType(source, R.id.rlyt_answer_card, "field 'rlytAnswerCard'", RelativeLayout.class);
    target.seeAnswer = Utils.findRequiredViewAsType(source, R.id.see_answer, "field 'seeAnswer'", CheckedTextView.class);
    target.rlytSeeAnswer = Utils.findRequiredViewAsType(source, R.id.rlyt_see_answer, "field 'rlytSeeAnswer'", RelativeLayout.class);
    target.nextQuestion = Utils.findRequiredViewAsType(source, R.id.next_question, "field 'nextQuestion'", CheckedTextView.class);
    target.rlytNextQuestion = Utils.findRequiredViewAsType(source, R.id.rlyt_next_question, "field 'rlytNextQuestion'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BottomBar target = this.target;
    // this.target is cleared before the fields are nulled, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previousQuestion = null;
    target.rlytPreviousQuestion = null;
    target.answerCard = null;
    target.rlytAnswerCard = null;
    target.seeAnswer = null;
    target.rlytSeeAnswer = null;
    target.nextQuestion = null;
    target.rlytNextQuestion = null;
  }
}
