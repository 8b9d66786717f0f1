/*
 * Binds the home_item_report layout. bind looks up nine views by id in order, from day_total to
 * view, and builds a binding that exposes five text views and a divider. The three label views
 * must exist for bind to succeed, yet the binding keeps no field for them. inflate creates the
 * tree and delegates to bind.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;

/**
 * Binding for the views of the layout R.layout.home_item_report.
 */
public final class HomeItemReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTotal;

  @NonNull
  public final TextView examCountDown;

  @NonNull
  public final TextView myReport;

  @NonNull
  public final TextView questionTodayTotal;

  @NonNull
  public final TextView questionTotal;

  /**
   * Found under the id view; error messages use the name view, not dividerView.
   */
  @NonNull
  public final View dividerView;

  private HomeItemReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayTotal,
      @NonNull TextView examCountDown, @NonNull TextView labelDayTotal,
      @NonNull TextView labelQuestionTotal, @NonNull TextView labelTodayQuestionTotal,
      @NonNull TextView myReport, @NonNull TextView questionTodayTotal,
      @NonNull TextView questionTotal, @NonNull View dividerView) {
    this.rootView = rootView;
    this.dayTotal = dayTotal;
    this.examCountDown = examCountDown;
    this.myReport = myReport;
    this.questionTodayTotal = questionTodayTotal;
    this.questionTotal = questionTotal;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from attaching; addView does it only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemReportBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out and is reported by that name.
    int id;
    String missingId;
    missingId: {
      id = R.id.day_total;
      missingId = "dayTotal";
      TextView dayTotal = rootView.findViewById(id);
      if (dayTotal == null) {
        break missingId;
      }

      id = R.id.exam_count_down;
      missingId = "examCountDown";
      TextView examCountDown = rootView.findViewById(id);
      if (examCountDown == null) {
        break missingId;
      }

      // The three label lookups only check presence, so removing any label from the layout makes
      // bind throw.
      id = R.id.label_day_total;
      missingId = "labelDayTotal";
      TextView labelDayTotal = rootView.findViewById(id);
      if (labelDayTotal == null) {
        break missingId;
      }

      id = R.id.label_question_total;
      missingId = "labelQuestionTotal";
      TextView labelQuestionTotal = rootView.findViewById(id);
      if (labelQuestionTotal == null) {
        break missingId;
      }

      id = R.id.label_today_question_total;
      missingId = "labelTodayQuestionTotal";
      TextView labelTodayQuestionTotal = rootView.findViewById(id);
      if (labelTodayQuestionTotal == null) {
        break missingId;
      }

      id = R.id.my_report;
      missingId = "myReport";
      TextView myReport = rootView.findViewById(id);
      if (myReport == null) {
        break missingId;
      }

      id = R.id.question_today_total;
      missingId = "questionTodayTotal";
      TextView questionTodayTotal = rootView.findViewById(id);
      if (questionTodayTotal == null) {
        break missingId;
      }

      id = R.id.question_total;
      missingId = "questionTotal";
      TextView questionTotal = rootView.findViewById(id);
      if (questionTotal == null) {
        break missingId;
      }

      // Example: if the layout lacks the view id, all eight earlier lookups succeed and missingId
      // is view. The message is Missing required view with ID: view.
      id = R.id.view;
      missingId = "view";
      // Typed as plain View, so any widget class under this id is accepted.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast requires the root of home_item_report to be a ConstraintLayout.
      return new HomeItemReportBinding((ConstraintLayout) rootView, dayTotal, examCountDown,
          labelDayTotal, labelQuestionTotal, labelTodayQuestionTotal, myReport,
          questionTodayTotal, questionTotal, dividerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
