/*
 * Binds the views of MockReportActivity's report layout to the activity's fields and wires three
 * clickable views to its onViewClicked handler. The base report binding runs first through super,
 * and both bindings read from the same source view. Each lookup uses ButterKnife's required-view
 * helpers, so a missing id or a view of the wrong type fails during construction with a message
 * that names the field. unbind reverses the work in a fixed order: it clears this class's fields,
 * detaches the click listeners and then lets the base binding clear its own fields.
 */
package com.lorlanex.android.tiku.ui.mockexam.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.base.BaseReportActivity_ViewBinding;
import com.lorlanex.android.tiku.widgets.CustomScrollView;

public class MockReportActivity_ViewBinding extends BaseReportActivity_ViewBinding {
  /**
   * Held so that unbind can reach the activity's fields; it is set to null on unbind, and that
   * null marks the binding as already cleared.
   */
  private MockReportActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the listener after the field
   * is cleared; the same holds for the next two fields.
   */
  private View wrongAnalysisView;

  private View allAnalysisView;

  private View courseView;

  public MockReportActivity_ViewBinding(final MockReportActivity target, View source) {
    // The base class binds its own views from the same source before this class binds the
    // report-specific ones.
    super(target, source);

    this.target = target;

    // Reused for each of the three clickable views, each of which needs both a field assignment
    // and a listener.
    View view;
    target.mTvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'mTvCategoryName'", TextView.class);
    target.mTvSubmitPaperTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_paper_time, "field 'mTvSubmitPaperTime'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.mIvBlackVerticalLine = Utils.findRequiredView(source, R.id.iv_black_vertical_line, "field 'mIvBlackVerticalLine'");
    target.mTvSpendTime = Utils.findRequiredViewAsType(source, R.id.tv_spend_time, "field 'mTvSpendTime'", TextView.class);
    target.mTvSubmitPaperRange = Utils.findRequiredViewAsType(source, R.id.tv_submit_paper_range, "field 'mTvSubmitPaperRange'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'mTvTotalScore'", TextView.class);
    target.mTvAccuracyLabel = Utils.findRequiredViewAsType(source, R.id.tv_accuracy_label, "field 'mTvAccuracyLabel'", TextView.class);
    target.mTvAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'mTvAccuracy'", TextView.class);
    target.mTvTopScoreLabel = Utils.findRequiredViewAsType(source, R.id.tv_top_score_label, "field 'mTvTopScoreLabel'", TextView.class);
    target.mTvTopScore = Utils.findRequiredViewAsType(source, R.id.tv_top_score, "field 'mTvTopScore'", TextView.class);
    target.mTvRankForTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_rank_for_time_label, "field 'mTvRankForTimeLabel'", TextView.class);
    target.mTvRankForTime = Utils.findRequiredViewAsType(source, R.id.tv_rank_for_time, "field 'mTvRankForTime'", TextView.class);
    target.mGuideLine1 = Utils.findRequiredViewAsType(source, R.id.guide_line_1, "field 'mGuideLine1'", Guideline.class);
    target.mTvRankForScoreLabel = Utils.findRequiredViewAsType(source, R.id.tv_rank_for_score_label, "field 'mTvRankForScoreLabel'", TextView.class);
    target.mTvRankForScore = Utils.findRequiredViewAsType(source, R.id.tv_rank_for_score, "field 'mTvRankForScore'", TextView.class);
    target.mTvDefeatedLabel = Utils.findRequiredViewAsType(source, R.id.tv_defeated_label, "field 'mTvDefeatedLabel'", TextView.class);
    target.mTvDefeated = Utils.findRequiredViewAsType(source, R.id.tv_defeated, "field 'mTvDefeated'", TextView.class);
    target.mConstraintLayout1 = Utils.findRequiredViewAsType(source, R.id.constraint_layout_1, "field 'mConstraintLayout1'", ConstraintLayout.class);
    target.mTvPaperOverviewLabel = Utils.findRequiredViewAsType(source, R.id.tv_paper_overview_label, "field 'mTvPaperOverviewLabel'", TextView.class);
    target.mPaperSummaryContainer = Utils.findRequiredViewAsType(source, R.id.paper_summary_container, "field 'mPaperSummaryContainer'", LinearLayout.class);
    target.mTvSuggestLabel = Utils.findRequiredViewAsType(source, R.id.tv_suggest_label, "field 'mTvSuggestLabel'", TextView.class);
    target.mTvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'mTvSuggest'", TextView.class);
    target.mConstraintLayout3 = Utils.findRequiredViewAsType(source, R.id.constraint_layout3, "field 'mConstraintLayout3'", ConstraintLayout.class);
    // The view is looked up untyped first so that the same instance can be cast into the field and
    // also given the listener. The description names both the field and the method, so a failed
    // lookup reports both.
    view = Utils.findRequiredView(source, R.id.tv_wrong_analysis, "field 'mTvWrongAnalysis' and method 'onViewClicked'");
    target.mTvWrongAnalysis = Utils.castView(view, R.id.tv_wrong_analysis, "field 'mTvWrongAnalysis'", TextView.class);
    wrongAnalysisView = view;
    // All three listeners call the same onViewClicked with the clicked view, so the activity has
    // to tell them apart by that view. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_analysis, "field 'mTvAllAnalysis' and method 'onViewClicked'");
    target.mTvAllAnalysis = Utils.castView(view, R.id.tv_all_analysis, "field 'mTvAllAnalysis'", TextView.class);
    allAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_view, "field 'mCourseView' and method 'onViewClicked'");
    target.mCourseView = Utils.castView(view, R.id.course_view, "field 'mCourseView'", ConstraintLayout.class);
    courseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.group, "field 'mGroup'", Group.class);
    target.mSingleQuestionContainer = Utils.findRequiredViewAsType(source, R.id.single_question_container, "field 'mSingleQuestionContainer'", LinearLayout.class);
    target.mCaseQuestionContainer = Utils.findRequiredViewAsType(source, R.id.case_question_container, "field 'mCaseQuestionContainer'", LinearLayout.class);
    target.mCaseQuestionTitle = Utils.findRequiredViewAsType(source, R.id.title_case_question, "field 'mCaseQuestionTitle'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", CustomScrollView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken and the field is nulled before any other work, so a second call fails
    // at the check instead of clearing fields twice.
    MockReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to views that belong to the finished
    // layout.
    target.mTvCategoryName = null;
    target.mTvSubmitPaperTime = null;
    target.mIvBlackVerticalLine = null;
    target.mTvSpendTime = null;
    target.mTvSubmitPaperRange = null;
    target.mTvScore = null;
    target.mTvTotalScore = null;
    target.mTvAccuracyLabel = null;
    target.mTvAccuracy = null;
    target.mTvTopScoreLabel = null;
    target.mTvTopScore = null;
    target.mTvRankForTimeLabel = null;
    target.mTvRankForTime = null;
    target.mGuideLine1 = null;
    target.mTvRankForScoreLabel = null;
    target.mTvRankForScore = null;
    target.mTvDefeatedLabel = null;
    target.mTvDefeated = null;
    target.mConstraintLayout1 = null;
    target.mTvPaperOverviewLabel = null;
    target.mPaperSummaryContainer = null;
    target.mTvSuggestLabel = null;
    target.mTvSuggest = null;
    target.mConstraintLayout3 = null;
    target.mTvWrongAnalysis = null;
    target.mTvAllAnalysis = null;
    target.mCourseView = null;
    target.mGroup = null;
    target.mSingleQuestionContainer = null;
    target.mCaseQuestionContainer = null;
    target.mCaseQuestionTitle = null;
    target.mScrollView = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // the activity after unbind.
    wrongAnalysisView.setOnClickListener(null);
    wrongAnalysisView = null;
    allAnalysisView.setOnClickListener(null);
    allAnalysisView = null;
    courseView.setOnClickListener(null);
    courseView = null;

    // Called last, so the base binding clears its fields only after this class's fields and
    // listeners have been released.
    super.unbind();
  }
}
