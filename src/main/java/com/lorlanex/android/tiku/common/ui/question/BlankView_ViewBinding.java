/*
 * Fills BlankView's label and input fields by id from a source view and clears them on unbind,
 * which may run only once.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class BlankView_ViewBinding implements Unbinder {
  private BlankView target;

  public BlankView_ViewBinding(BlankView target) {
    this(target, target);
  }

  public BlankView_ViewBinding(BlankView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, so the row
    // layout must contain both ids.
    target.tvBlankIndex = Utils.findRequiredViewAsType(source, R.id.tv_blank_index, "field 'tvBlankIndex'", TextView.class);
    target.edtvBlankInputAnswer = Utils.findRequiredViewAsType(source, R.id.edtv_blank_input_answer, "field 'edtvBlankInputAnswer'", EditText.class);
  }

  @Override
  public void unbind() {
    BlankView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBlankIndex = null;
    target.edtvBlankInputAnswer = null;
  }
}
