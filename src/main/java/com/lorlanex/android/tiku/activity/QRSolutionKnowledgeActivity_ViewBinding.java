/*
 * Binds the knowledge-scan activity's four annotated view fields to views in a source hierarchy
 * and clears them on unbind, which may be called only once.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.flowlayout.KnowledgeFlowLayout;

public class QRSolutionKnowledgeActivity_ViewBinding implements Unbinder {
  private QRSolutionKnowledgeActivity target;

  /**
   * A missing id or a view of the wrong type makes the lookup throw; the quoted string names the
   * field in the error.
   */
  public QRSolutionKnowledgeActivity_ViewBinding(QRSolutionKnowledgeActivity target, View source) {
    this.target = target;

    target.kflytKnowledges = Utils.findRequiredViewAsType(source, R.id.kflyt_knowledges, "field 'kflytKnowledges'", KnowledgeFlowLayout.class);
    target.tvScanAgain = Utils.findRequiredViewAsType(source, R.id.tv_scan_again, "field 'tvScanAgain'", TextView.class);
    target.mTVAdImage = Utils.findRequiredViewAsType(source, R.id.tv_ad_image, "field 'mTVAdImage'", ImageView.class);
    target.tv_ad_description = Utils.findRequiredViewAsType(source, R.id.tv_ad_description, "field 'tv_ad_description'", TextView.class);
  }

  @Override
  public void unbind() {
    QRSolutionKnowledgeActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kflytKnowledges = null;
    target.tvScanAgain = null;
    target.mTVAdImage = null;
    target.tv_ad_description = null;
  }
}
