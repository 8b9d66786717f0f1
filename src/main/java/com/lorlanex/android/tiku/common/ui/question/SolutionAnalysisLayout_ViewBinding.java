/*
 * Connects SolutionAnalysisLayout's annotated fields to views found by resource id, and clears
 * them again on unbind. Each lookup is required, so a missing id or a view of the wrong type fails
 * while the binding is built rather than later.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.SuperGridView;
import com.lorlanex.android.tiku.common.ui.flowlayout.KnowledgeFlowLayout;
import com.lorlanex.android.tiku.widgets.PlayViewLayout;

public class SolutionAnalysisLayout_ViewBinding implements Unbinder {
  private SolutionAnalysisLayout target;

  /**
   * Uses the target itself as the root for the view search, as ButterKnife.bind(this) does for the
   * layout.
   */
  public SolutionAnalysisLayout_ViewBinding(SolutionAnalysisLayout target) {
    this(target, target);
  }

  /**
   * Every field is looked up under source, so all eight ids must exist in the inflated
   * view_analysis hierarchy.
   */
  public SolutionAnalysisLayout_ViewBinding(SolutionAnalysisLayout target, View source) {
    this.target = target;

    target.llytAnalysis = Utils.findRequiredViewAsType(source, R.id.llyt_analysis, "field 'llytAnalysis'", SolutionAnalyzeTextView.class);
    target.gvImgAnalysis = Utils.findRequiredViewAsType(source, R.id.gv_img_analysis, "field 'gvImgAnalysis'", SuperGridView.class);
    target.rlytVideoAnalysis = Utils.findRequiredViewAsType(source, R.id.rlyt_video_analysis, "field 'rlytVideoAnalysis'", RelativeLayout.class);
    target.llytKnowledgesTitle = Utils.findRequiredViewAsType(source, R.id.llyt_knowledges_title, "field 'llytKnowledgesTitle'", SolutionChoiceTextView.class);
    target.kflytKnowledges = Utils.findRequiredViewAsType(source, R.id.kflyt_knowledges, "field 'kflytKnowledges'", KnowledgeFlowLayout.class);
    target.playViewLayout = Utils.findRequiredViewAsType(source, R.id.pvlyt_audio_analysis, "field 'playViewLayout'", PlayViewLayout.class);
    target.mTVAdImage = Utils.findRequiredViewAsType(source, R.id.tv_ad_image, "field 'mTVAdImage'", ImageView.class);
    target.tv_ad_description = Utils.findRequiredViewAsType(source, R.id.tv_ad_description, "field 'tv_ad_description'", TextView.class);
  }

  @Override
  public void unbind() {
    SolutionAnalysisLayout target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llytAnalysis = null;
    target.gvImgAnalysis = null;
    target.rlytVideoAnalysis = null;
    target.llytKnowledgesTitle = null;
    target.kflytKnowledges = null;
    target.playViewLayout = null;
    target.mTVAdImage = null;
    target.tv_ad_description = null;
  }
}
