/*
 * Links ExcellentCourseActivity's five annotated view fields to views under a given root, and
 * clears them again. The constructor finds each field's view by id and checks its type. unbind
 * nulls the fields and the stored target, so calling it twice throws IllegalStateException.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class ExcellentCourseActivity_ViewBinding implements Unbinder {
  private ExcellentCourseActivity target;

  /**
   * Fails if any of the five ids is missing under source or has another view type, and names the
   * field in that failure.
   */
  public ExcellentCourseActivity_ViewBinding(ExcellentCourseActivity target, View source) {
    this.target = target;

    target.mTvArrowTitle = Utils.findRequiredViewAsType(source, R.id.tv_arrow_title, "field 'mTvArrowTitle'", TextView.class);
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.btnTitleRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btnTitleRight'", Button.class);
    target.tvCourseSelect = Utils.findRequiredViewAsType(source, R.id.tv_course_select, "field 'tvCourseSelect'", TextView.class);
    target.lvCourseList = Utils.findRequiredViewAsType(source, R.id.lv_course_list, "field 'lvCourseList'", ListView.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseActivity target = this.target;
    // Clearing target next is what makes a later call reach this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvArrowTitle = null;
    target.tvMiddleTitle = null;
    target.btnTitleRight = null;
    target.tvCourseSelect = null;
    target.lvCourseList = null;
  }
}
