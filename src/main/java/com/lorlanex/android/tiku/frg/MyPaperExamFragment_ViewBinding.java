/*
 * Binds six views of a paper-exam fragment from a source view into the target's fields when it is
 * constructed, and clears those same fields on unbind. Every lookup is required, so a missing or
 * mistyped view in the layout fails at construction.
 */
package com.lorlanex.android.tiku.frg;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;

public class MyPaperExamFragment_ViewBinding implements Unbinder {
  private MyPaperExamFragment target;

  public MyPaperExamFragment_ViewBinding(MyPaperExamFragment target, View source) {
    this.target = target;

    target.expandListview = Utils.findRequiredViewAsType(source, R.id.expandListview, "field 'expandListview'", ExpandableListView.class);
    target.mErrorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'mErrorPage'", CryErrorPage.class);
    target.text_tips = Utils.findRequiredViewAsType(source, R.id.text_tips, "field 'text_tips'", TextView.class);
    // empty_view is kept as a plain View, so no type check is made on it.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.go_to_home = Utils.findRequiredViewAsType(source, R.id.go_to_home, "field 'go_to_home'", TextView.class);
    target.text_empty_tips = Utils.findRequiredViewAsType(source, R.id.text_empty_tips, "field 'text_empty_tips'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPaperExamFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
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
