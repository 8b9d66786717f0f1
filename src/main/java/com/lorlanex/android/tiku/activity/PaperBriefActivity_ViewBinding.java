/*
 * Connects the paper brief screen's view fields to its layout. The constructor looks up each id in
 * the source view, checks its type and stores the view on the target. unbind nulls the same fields
 * so the activity no longer holds the views. A binding can be cleared only once: the target
 * reference is dropped first, so a second unbind throws.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;

public class PaperBriefActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private PaperBriefActivity target;

  public PaperBriefActivity_ViewBinding(PaperBriefActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type. Layout changes must therefore keep these ids and classes.
    target.mTvArrowTitle = Utils.findRequiredViewAsType(source, R.id.tv_arrow_title, "field 'mTvArrowTitle'", TextView.class);
    target.mTvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'mTvMiddleTitle'", TextView.class);
    target.mBtnTitleRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'mBtnTitleRight'", Button.class);
    target.mTvPaperTitle = Utils.findRequiredViewAsType(source, R.id.tv_paper_title, "field 'mTvPaperTitle'", TextView.class);
    target.mTvPaperYear = Utils.findRequiredViewAsType(source, R.id.tv_paper_year, "field 'mTvPaperYear'", TextView.class);
    target.mTvPaperDuration = Utils.findRequiredViewAsType(source, R.id.tv_paper_duration, "field 'mTvPaperDuration'", TextView.class);
    target.mTvPaperCount = Utils.findRequiredViewAsType(source, R.id.tv_paper_count, "field 'mTvPaperCount'", TextView.class);
    target.mTvPaperType = Utils.findRequiredViewAsType(source, R.id.tv_paper_type, "field 'mTvPaperType'", TextView.class);
    target.mTvPaperExerciseMode = Utils.findRequiredViewAsType(source, R.id.tv_paper_exercise_mode, "field 'mTvPaperExerciseMode'", TextView.class);
    target.mTvPaperReciteMode = Utils.findRequiredViewAsType(source, R.id.tv_paper_recite_mode, "field 'mTvPaperReciteMode'", TextView.class);
    target.mTvPaperExamMode = Utils.findRequiredViewAsType(source, R.id.tv_paper_exam_mode, "field 'mTvPaperExamMode'", TextView.class);
    target.mTvOpenPaper = Utils.findRequiredViewAsType(source, R.id.tv_open_paper, "field 'mTvOpenPaper'", TextView.class);
    target.mRlytPaperContainer = Utils.findRequiredViewAsType(source, R.id.rlyt_paper_container, "field 'mRlytPaperContainer'", RelativeLayout.class);
    target.mLlytIntroduceContainer = Utils.findRequiredViewAsType(source, R.id.llyt_type_introduce_container, "field 'mLlytIntroduceContainer'", LinearLayout.class);
    target.mErrorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'mErrorPage'", CryErrorPage.class);
  }

  @Override
  public void unbind() {
    PaperBriefActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields in the same order as the constructor; a field added there must be
    // cleared here too.
    target.mTvArrowTitle = null;
    target.mTvMiddleTitle = null;
    target.mBtnTitleRight = null;
    target.mTvPaperTitle = null;
    target.mTvPaperYear = null;
    target.mTvPaperDuration = null;
    target.mTvPaperCount = null;
    target.mTvPaperType = null;
    target.mTvPaperExerciseMode = null;
    target.mTvPaperReciteMode = null;
    target.mTvPaperExamMode = null;
    target.mTvOpenPaper = null;
    target.mRlytPaperContainer = null;
    target.mLlytIntroduceContainer = null;
    target.mErrorPage = null;
  }
}
