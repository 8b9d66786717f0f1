/*
 * Binds the first version of the report fragment, a ScrollView that includes four sub-layouts for
 * behaviour data, a chart, knowledge points and study data. bind finds each included root by its
 * ID and hands it to that sub-layout's own binding class. The resulting four child bindings become
 * public fields. Callers reach the sub-layouts' views through those nested objects rather than
 * directly.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;

public final class FragmentReportV1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ReportLayoutBehaviourDataBinding behaviourData;

  @NonNull
  public final ReportLayoutChartBinding chart;

  @NonNull
  public final ReportLayoutKnowledgeBinding knowledge;

  @NonNull
  public final ReportLayoutStudyDataBinding studyData;

  /**
   * Each field is a whole child binding rather than a single view, so for example chart gives
   * access to every view inside the included chart layout.
   */
  private FragmentReportV1Binding(@NonNull ScrollView rootView,
      @NonNull ReportLayoutBehaviourDataBinding behaviourData,
      @NonNull ReportLayoutChartBinding chart, @NonNull ReportLayoutKnowledgeBinding knowledge,
      @NonNull ReportLayoutStudyDataBinding studyData) {
    this.rootView = rootView;
    this.behaviourData = behaviourData;
    this.chart = chart;
    this.knowledge = knowledge;
    this.studyData = studyData;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is a ScrollView, which getRoot returns typed as such.
    View root = inflater.inflate(R.layout.fragment_report_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportV1Binding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The reported name is the include's ID in camelCase, while the field uses the shorter name
      // behaviourData.
      missingId = "reportLayoutBehaviourData";
      View reportLayoutBehaviourData = rootView.findViewById(R.id.report_layout_behaviour_data);
      if (reportLayoutBehaviourData == null) {
        break missingId;
      }
      // The child binding is created only after the included root is confirmed to exist, and it is
      // built from that included root rather than from the fragment's root.
      ReportLayoutBehaviourDataBinding behaviourData = ReportLayoutBehaviourDataBinding.bind(reportLayoutBehaviourData);

      missingId = "reportLayoutChart";
      View reportLayoutChart = rootView.findViewById(R.id.report_layout_chart);
      if (reportLayoutChart == null) {
        break missingId;
      }
      ReportLayoutChartBinding chart = ReportLayoutChartBinding.bind(reportLayoutChart);

      missingId = "reportLayoutKnowledge";
      View reportLayoutKnowledge = rootView.findViewById(R.id.report_layout_knowledge);
      if (reportLayoutKnowledge == null) {
        break missingId;
      }
      ReportLayoutKnowledgeBinding knowledge = ReportLayoutKnowledgeBinding.bind(reportLayoutKnowledge);

      // Study data is checked last, so its name is reported only when the three earlier includes
      // were found.
      missingId = "reportLayoutStudyData";
      View reportLayoutStudyData = rootView.findViewById(R.id.report_layout_study_data);
      if (reportLayoutStudyData == null) {
        break missingId;
      }
      ReportLayoutStudyDataBinding studyData = ReportLayoutStudyDataBinding.bind(reportLayoutStudyData);

      // The cast requires the inflated root to be a ScrollView; the four child bindings are passed
      // in the same order as the constructor's parameters.
      return new FragmentReportV1Binding((ScrollView) rootView, behaviourData, chart, knowledge,
          studyData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
