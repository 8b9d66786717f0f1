/*
 * Binds the seven annotated view fields of the question-scan activity to views found in a source
 * hierarchy and clears them again on unbind. The constructor must run before the activity touches
 * those fields, and unbind may run only once.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.QRAnalysisPanel;
import com.lorlanex.android.tiku.common.ui.QRItemLayout;
import com.lorlanex.android.tiku.common.ui.QRQuestionPanel;

public class QRSolutionActivity_ViewBinding implements Unbinder {
  private QRSolutionActivity target;

  /**
   * Each lookup fails with an exception if the id is missing or the view has the wrong type; the
   * quoted string names the field in that message.
   */
  public QRSolutionActivity_ViewBinding(QRSolutionActivity target, View source) {
    this.target = target;

    target.qrilytQuestionItem = Utils.findRequiredViewAsType(source, R.id.qrilyt_question_item, "field 'qrilytQuestionItem'", QRItemLayout.class);
    target.qrqlytQuestionPanel = Utils.findRequiredViewAsType(source, R.id.qrqlyt_question_panel, "field 'qrqlytQuestionPanel'", QRQuestionPanel.class);
    target.qrilytQuestionItemAnalysis = Utils.findRequiredViewAsType(source, R.id.qrilyt_question_item_analysis, "field 'qrilytQuestionItemAnalysis'", QRItemLayout.class);
    target.qralytQuestionAnalysisPanel = Utils.findRequiredViewAsType(source, R.id.qralyt_question_analysis_panel, "field 'qralytQuestionAnalysisPanel'", QRAnalysisPanel.class);
    target.mDividerQRItem = Utils.findRequiredView(source, R.id.v_divider_qrItem, "field 'mDividerQRItem'");
    target.mTVAdImage = Utils.findRequiredViewAsType(source, R.id.tv_ad_image, "field 'mTVAdImage'", ImageView.class);
    target.tv_ad_description = Utils.findRequiredViewAsType(source, R.id.tv_ad_description, "field 'tv_ad_description'", TextView.class);
  }

  @Override
  public void unbind() {
    QRSolutionActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, so this binding no longer holds the
    // activity.
    this.target = null;

    target.qrilytQuestionItem = null;
    target.qrqlytQuestionPanel = null;
    target.qrilytQuestionItemAnalysis = null;
    target.qralytQuestionAnalysisPanel = null;
    target.mDividerQRItem = null;
    target.mTVAdImage = null;
    target.tv_ad_description = null;
  }
}
