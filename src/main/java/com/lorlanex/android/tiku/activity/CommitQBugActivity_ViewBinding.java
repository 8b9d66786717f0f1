/*
 * Links CommitQBugActivity's six annotated view fields to views under a given root, and clears
 * them again. The constructor looks up each field's view by id and checks that it has the field's
 * type. unbind nulls the fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.SuperGridView;

public class CommitQBugActivity_ViewBinding implements Unbinder {
  private CommitQBugActivity target;

  /**
   * findRequiredViewAsType fails if an id is missing under source or its view has another type,
   * and the quoted field name describes that failure.
   */
  public CommitQBugActivity_ViewBinding(CommitQBugActivity target, View source) {
    this.target = target;

    target.mRlytHeader = Utils.findRequiredViewAsType(source, R.id.header_commit_q_bug, "field 'mRlytHeader'", RelativeLayout.class);
    target.tvArrowTitle = Utils.findRequiredViewAsType(source, R.id.tv_arrow_title, "field 'tvArrowTitle'", TextView.class);
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.btnTitleRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btnTitleRight'", Button.class);
    target.gvBugOptions = Utils.findRequiredViewAsType(source, R.id.gv_bug_options, "field 'gvBugOptions'", SuperGridView.class);
    target.edtvInputBugMsg = Utils.findRequiredViewAsType(source, R.id.edtv_input_bug_msg, "field 'edtvInputBugMsg'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    CommitQBugActivity target = this.target;
    // target is set to null right after this check, which marks the bindings as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlytHeader = null;
    target.tvArrowTitle = null;
    target.tvMiddleTitle = null;
    target.btnTitleRight = null;
    target.gvBugOptions = null;
    target.edtvInputBugMsg = null;
  }
}
