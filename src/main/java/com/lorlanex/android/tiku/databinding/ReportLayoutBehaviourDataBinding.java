/*
 * Binds an existing view tree for the report behaviour-data section, rooted at a ConstraintLayout.
 * It exposes a ReportStatView and four TextViews. Only bind is provided, so the caller must supply
 * a view tree that has already been inflated. bind looks up ten views in a fixed order and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.ui.report.widget.ReportStatView;

public final class ReportLayoutBehaviourDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ReportStatView is a project view class. The cast in bind requires the report_stat_view element
   * to be that class or a subclass of it.
   */
  @NonNull
  public final ReportStatView reportStatView;

  /**
   * The field names here differ from the resource IDs: exerciseHour, favoriteCount, studyDay and
   * versus come from tv_exercise_hour, tv_favorite_count, tv_study_day and tv_vs.
   */
  @NonNull
  public final TextView exerciseHour;

  @NonNull
  public final TextView favoriteCount;

  @NonNull
  public final TextView studyDay;

  @NonNull
  public final TextView versus;

  private ReportLayoutBehaviourDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView behaviourDataTitle, @NonNull View divider1, @NonNull View divider2,
      @NonNull ReportStatView reportStatView, @NonNull TextView textView12,
      @NonNull TextView exerciseHour, @NonNull TextView favoriteCount, @NonNull TextView studyDay,
      @NonNull TextView versus, @NonNull View view2) {
    this.rootView = rootView;
    this.reportStatView = reportStatView;
    this.exerciseHour = exerciseHour;
    this.favoriteCount = favoriteCount;
    this.studyDay = studyDay;
    this.versus = versus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportLayoutBehaviourDataBinding bind(@NonNull View rootView) {
    String missingId;
    // The order is behaviour_data_title, divider_1, divider_2, report_stat_view, textView12, the
    // four tv_ IDs, then view2. Each miss breaks straight to the throw.
    missingId: {
      TextView behaviourDataTitle = (TextView) rootView.findViewById(R.id.behaviour_data_title);
      if (behaviourDataTitle == null) {
        missingId = "behaviourDataTitle";
        break missingId;
      }
      // The divider lookups are not cast, so any View type with these IDs passes.
      View divider1 = rootView.findViewById(R.id.divider_1);
      if (divider1 == null) {
        missingId = "divider1";
        break missingId;
      }
      View divider2 = rootView.findViewById(R.id.divider_2);
      if (divider2 == null) {
        missingId = "divider2";
        break missingId;
      }
      ReportStatView reportStatView = (ReportStatView) rootView.findViewById(R.id.report_stat_view);
      if (reportStatView == null) {
        missingId = "reportStatView";
        break missingId;
      }
      TextView textView12 = (TextView) rootView.findViewById(R.id.textView12);
      if (textView12 == null) {
        missingId = "textView12";
        break missingId;
      }
      // The missing-ID message follows the resource ID rather than the field name, so a missing
      // tv_exercise_hour reports tvExerciseHour, not exerciseHour.
      TextView exerciseHour = (TextView) rootView.findViewById(R.id.tv_exercise_hour);
      if (exerciseHour == null) {
        missingId = "tvExerciseHour";
        break missingId;
      }
      TextView favoriteCount = (TextView) rootView.findViewById(R.id.tv_favorite_count);
      if (favoriteCount == null) {
        missingId = "tvFavoriteCount";
        break missingId;
      }
      TextView studyDay = (TextView) rootView.findViewById(R.id.tv_study_day);
      if (studyDay == null) {
        missingId = "tvStudyDay";
        break missingId;
      }
      // A missing tv_vs is reported as tvVs, although the view ends up in the field named versus.
      TextView versus = (TextView) rootView.findViewById(R.id.tv_vs);
      if (versus == null) {
        missingId = "tvVs";
        break missingId;
      }
      // view2 is required as well. If it is the only view missing, the exception names view2 after
      // every earlier lookup has succeeded.
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        missingId = "view2";
        break missingId;
      }
      // The constructor takes all ten views found above, in lookup order, after the root.
      return new ReportLayoutBehaviourDataBinding((ConstraintLayout) rootView, behaviourDataTitle,
          divider1, divider2, reportStatView, textView12, exerciseHour, favoriteCount, studyDay,
          versus, view2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
