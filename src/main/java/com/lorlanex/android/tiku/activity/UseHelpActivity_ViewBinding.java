/*
 * Fills the view fields of a UseHelpActivity (two title TextViews, a WebView and a CryErrorPage)
 * from a root view, and clears them again on unbind. The constructor does every lookup at once;
 * unbind may run only once, after which this object holds no target.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;

public class UseHelpActivity_ViewBinding implements Unbinder {
  private UseHelpActivity target;

  public UseHelpActivity_ViewBinding(UseHelpActivity target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field description, if the id is absent or the view has the
    // wrong type, so the layout must contain all four ids.
    target.mTvArrowTitle = Utils.findRequiredViewAsType(source, R.id.tv_arrow_title, "field 'mTvArrowTitle'", TextView.class);
    target.mTvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'mTvMiddleTitle'", TextView.class);
    target.mineUseHelper = Utils.findRequiredViewAsType(source, R.id.mine_use_helper, "field 'mineUseHelper'", WebView.class);
    target.mErrorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'mErrorPage'", CryErrorPage.class);
  }

  @Override
  public void unbind() {
    UseHelpActivity target = this.target;
    // A second unbind finds the target already nulled and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvArrowTitle = null;
    target.mTvMiddleTitle = null;
    target.mineUseHelper = null;
    target.mErrorPage = null;
  }
}
