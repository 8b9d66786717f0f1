/*
 * Wires the feedback screen's title views, text fields and log checkbox into the activity's fields
 * by view id, and clears them on unbind.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type; the title
   * button must be a Button and the two inputs must be EditTexts.
   */
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.mTvArrowTitle = Utils.findRequiredViewAsType(source, R.id.tv_arrow_title, "field 'mTvArrowTitle'", TextView.class);
    target.mTvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'mTvMiddleTitle'", TextView.class);
    target.btnTitleRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btnTitleRight'", Button.class);
    target.ettContent = Utils.findRequiredViewAsType(source, R.id.ett_content, "field 'ettContent'", EditText.class);
    target.ettPhone = Utils.findRequiredViewAsType(source, R.id.ett_phone, "field 'ettPhone'", EditText.class);
    target.cbUploadLog = Utils.findRequiredViewAsType(source, R.id.cb_upload_log, "field 'cbUploadLog'", CheckBox.class);
  }

  /**
   * Clears target before the fields, so a second unbind fails the null check and throws.
   */
  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvArrowTitle = null;
    target.mTvMiddleTitle = null;
    target.btnTitleRight = null;
    target.ettContent = null;
    target.ettPhone = null;
    target.cbUploadLog = null;
  }
}
