/*
 * Finds the six views of the course-list layout in the inflated root and assigns them to the
 * fragment's bound fields; the findRequiredView calls fail if an id is absent, naming the field in
 * the message. unbind nulls all six fields once and throws on a second call.
 */
package com.lorlanex.android.tiku.frg;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;

public class MyOnlineCourseFragment_ViewBinding implements Unbinder {
  private MyOnlineCourseFragment target;

  public MyOnlineCourseFragment_ViewBinding(MyOnlineCourseFragment target, View source) {
    this.target = target;

    target.expandListview = Utils.findRequiredViewAsType(source, R.id.expandListview, "field 'expandListview'", ExpandableListView.class);
    target.mErrorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'mErrorPage'", CryErrorPage.class);
    target.text_tips = Utils.findRequiredViewAsType(source, R.id.text_tips, "field 'text_tips'", TextView.class);
    // empty_view is bound as a plain View, so no type cast is checked for it.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.go_to_home = Utils.findRequiredViewAsType(source, R.id.go_to_home, "field 'go_to_home'", TextView.class);
    target.text_empty_tips = Utils.findRequiredViewAsType(source, R.id.text_empty_tips, "field 'text_empty_tips'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOnlineCourseFragment target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandListview = null;
    target.mErrorPage = null;
    target.text_tips = null;
    target.empty_view = null;
    target.go_to_home = null;
    target.text_empty_tips = null;
  }
}
