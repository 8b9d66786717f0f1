/*
 * Assigns the two title TextViews of a VIPExerciseActivity from a root view when constructed, and
 * sets them back to null on unbind.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class VIPExerciseActivity_ViewBinding implements Unbinder {
  private VIPExerciseActivity target;

  public VIPExerciseActivity_ViewBinding(VIPExerciseActivity target, View source) {
    this.target = target;

    target.mTvArrowTitle = Utils.findRequiredViewAsType(source, R.id.tv_arrow_title, "field 'mTvArrowTitle'", TextView.class);
    target.mTvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'mTvMiddleTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VIPExerciseActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvArrowTitle = null;
    target.mTvMiddleTitle = null;
  }
}
