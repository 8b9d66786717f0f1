/*
 * Binds the header_answer_report_detail layout. inflate creates the tree, and bind looks up ten
 * required children in field order, stopping at the first missing one with a NullPointerException
 * that names its field. On success, the root, cast to LinearLayout, and the ten views go into the
 * private constructor as final references. Five of the children are ReportInfoView instances. The
 * class only exposes the pager, tab layout and info views and does no wiring between them itself.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlanex.android.platform.widgets.HackyViewPager;
import com.lorlanex.android.tiku.R;
import com.lorlanex.android.tiku.widgets.ReportInfoView;
import com.lorlanex.android.tiku.widgets.tablayout.TabLayout;

public final class HeaderAnswerReportDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final LinearLayout shotView;

  /**
   * This TabLayout is the one from com.lorlanex.android.tiku.widgets.tablayout, not the platform one.
   * The layout must declare that class or the lookup's cast fails.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ReportInfoView textDefeatPercent;

  @NonNull
  public final ReportInfoView textQuestionCount;

  @NonNull
  public final ReportInfoView textRanking;

  @NonNull
  public final ReportInfoView textRightPercent;

  @NonNull
  public final ReportInfoView textTopQuestionCount;

  @NonNull
  public final ImageView viewNoKnowledge;

  @NonNull
  public final LinearLayout wrongQuestionTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HeaderAnswerReportDetailBinding(@NonNull LinearLayout root, @NonNull HackyViewPager pager,
      @NonNull LinearLayout shotView, @NonNull TabLayout tabLayout,
      @NonNull ReportInfoView textDefeatPercent, @NonNull ReportInfoView textQuestionCount,
      @NonNull ReportInfoView textRanking, @NonNull ReportInfoView textRightPercent,
      @NonNull ReportInfoView textTopQuestionCount, @NonNull ImageView viewNoKnowledge,
      @NonNull LinearLayout wrongQuestionTitle) {
    this.root = root;
    this.pager = pager;
    this.shotView = shotView;
    this.tabLayout = tabLayout;
    this.textDefeatPercent = textDefeatPercent;
    this.textQuestionCount = textQuestionCount;
    this.textRanking = textRanking;
    this.textRightPercent = textRightPercent;
    this.textTopQuestionCount = textTopQuestionCount;
    this.viewNoKnowledge = viewNoKnowledge;
    this.wrongQuestionTitle = wrongQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderAnswerReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAnswerReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root itself; it is added to
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.header_answer_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAnswerReportDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so a missing view can be reported.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw while missingId still
    // holds that lookup's field name.
    missingId: {
      missingId = "pager";
      // The pager id is read from the com.android.tiku.teacher R class rather than this package's
      // R.
      HackyViewPager pager = rootView.findViewById(com.android.tiku.teacher.R.id.pager);
      if (pager == null) {
        break missingId;
      }

      missingId = "shotView";
      LinearLayout shotView = rootView.findViewById(R.id.shot_view);
      if (shotView == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "textDefeatPercent";
      // findViewById is generic, so each ReportInfoView assignment is a runtime-checked cast. A
      // view of another class under this id throws ClassCastException rather than taking the null
      // branch.
      ReportInfoView textDefeatPercent = rootView.findViewById(R.id.text_defeat_percent);
      if (textDefeatPercent == null) {
        break missingId;
      }

      missingId = "textQuestionCount";
      ReportInfoView textQuestionCount = rootView.findViewById(R.id.text_question_count);
      if (textQuestionCount == null) {
        break missingId;
      }

      missingId = "textRanking";
      ReportInfoView textRanking = rootView.findViewById(R.id.text_ranking);
      if (textRanking == null) {
        break missingId;
      }

      missingId = "textRightPercent";
      ReportInfoView textRightPercent = rootView.findViewById(R.id.text_right_percent);
      if (textRightPercent == null) {
        break missingId;
      }

      missingId = "textTopQuestionCount";
      ReportInfoView textTopQuestionCount = rootView.findViewById(R.id.text_top_question_count);
      if (textTopQuestionCount == null) {
        break missingId;
      }

      missingId = "viewNoKnowledge";
      ImageView viewNoKnowledge = rootView.findViewById(R.id.view_no_knowledge);
      if (viewNoKnowledge == null) {
        break missingId;
      }

      missingId = "wrongQuestionTitle";
      LinearLayout wrongQuestionTitle = rootView.findViewById(R.id.wrong_question_title);
      if (wrongQuestionTitle == null) {
        break missingId;
      }

      // Needs the top-level view to be a LinearLayout; otherwise this cast throws before any
      // binding is returned.
      return new HeaderAnswerReportDetailBinding((LinearLayout) rootView, pager, shotView, tabLayout,
          textDefeatPercent, textQuestionCount, textRanking, textRightPercent, textTopQuestionCount,
          viewNoKnowledge, wrongQuestionTitle);
    }
    // For example, if wrong_question_title is missing, the nine earlier lookups succeed and the
    // message ends with "wrongQuestionTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
