/*
 * Binder of the Butter Knife kind for CollectionActivity. It looks up the header, the ViewPager
 * and the error page as required views of their exact types, and unbind sets them back to null,
 * throwing if the bindings were already cleared.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;
import com.lorlanex.android.tiku.common.ui.question.CollectionHeader;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another type.
    target.headerSolution = Utils.findRequiredViewAsType(source, R.id.header_solution, "field 'headerSolution'", CollectionHeader.class);
    target.vpSolution = Utils.findRequiredViewAsType(source, R.id.vp_solution, "field 'vpSolution'", ViewPager.class);
    target.mErrorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'mErrorPage'", CryErrorPage.class);
  }

  @Override
  public void unbind() {
    CollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerSolution = null;
    target.vpSolution = null;
    target.mErrorPage = null;
  }
}
