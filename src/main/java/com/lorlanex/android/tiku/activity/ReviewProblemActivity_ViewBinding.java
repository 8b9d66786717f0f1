/*
 * Butter Knife binding for ReviewProblemActivity. The constructor finds the title texts, the error
 * page and the expandable list by id in the source view and stores them in the activity. unbind()
 * clears those four fields once and throws if it is called again after the target has been
 * released.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;

public class ReviewProblemActivity_ViewBinding implements Unbinder {
  private ReviewProblemActivity target;

  public ReviewProblemActivity_ViewBinding(ReviewProblemActivity target, View source) {
    this.target = target;

    // The activity's initTitle and setupListView use these fields, so binding must finish before
    // they run.
    target.mTvArrowTitle = Utils.findRequiredViewAsType(source, R.id.tv_arrow_title, "field 'mTvArrowTitle'", TextView.class);
    target.mTvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'mTvMiddleTitle'", TextView.class);
    target.mErrorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'mErrorPage'", CryErrorPage.class);
    target.expandListview = Utils.findRequiredViewAsType(source, R.id.expandListview, "field 'expandListview'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    ReviewProblemActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvArrowTitle = null;
    target.mTvMiddleTitle = null;
    target.mErrorPage = null;
    target.expandListview = null;
  }
}
