/*
 * Fills and clears the view fields of a QuestionSettingMenuPopupWindow following ButterKnife's
 * Unbinder pattern. Construction looks up each field's view by id in a source view and stores it
 * on the target. unbind drops the target reference and nulls those same fields. Only view
 * references are handled here, because the window registers its own listeners.
 */
package com.lorlanex.android.tiku.common.ui.PopWindow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class QuestionSettingMenuPopupWindow_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and null marks the bindings as already released.
   */
  private QuestionSettingMenuPopupWindow target;

  public QuestionSettingMenuPopupWindow_ViewBinding(QuestionSettingMenuPopupWindow target) {
    // Uses the target itself as the view tree to search, which suits a custom view whose layout
    // was inflated into itself.
    this(target, target);
  }

  public QuestionSettingMenuPopupWindow_ViewBinding(QuestionSettingMenuPopupWindow target,
      View source) {
    this.target = target;

    // The findRequiredView calls throw if the id is absent from source. The AsType variants also
    // fail when the view is not of the given class. The quoted field name is used in that error
    // message.
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    target.display_list_colloct = Utils.findRequiredViewAsType(source, R.id.display_list_colloct, "field 'display_list_colloct'", TextView.class);
    target.display_list_auto_switch = Utils.findRequiredViewAsType(source, R.id.display_list_auto_switch, "field 'display_list_auto_switch'", AppCompatCheckBox.class);
    target.display_list_show_answer = Utils.findRequiredViewAsType(source, R.id.display_list_show_answer, "field 'display_list_show_answer'", AppCompatCheckBox.class);
    target.display_list_size_small = Utils.findRequiredViewAsType(source, R.id.display_list_size_small, "field 'display_list_size_small'", TextView.class);
    target.display_list_size_normal = Utils.findRequiredViewAsType(source, R.id.display_list_size_normal, "field 'display_list_size_normal'", TextView.class);
    target.display_list_size_big = Utils.findRequiredViewAsType(source, R.id.display_list_size_big, "field 'display_list_size_big'", TextView.class);
    target.rg_group = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rg_group'", RadioGroup.class);
    target.rb_day = Utils.findRequiredViewAsType(source, R.id.rb_day, "field 'rb_day'", RadioButton.class);
    target.rb_night = Utils.findRequiredViewAsType(source, R.id.rb_night, "field 'rb_night'", RadioButton.class);
    target.v_divider = Utils.findRequiredView(source, R.id.v_divider, "field 'v_divider'");
    target.v_divider_one = Utils.findRequiredView(source, R.id.v_divider_one, "field 'v_divider_one'");
    target.v_divider_two = Utils.findRequiredView(source, R.id.v_divider_two, "field 'v_divider_two'");
    target.v_divider_three = Utils.findRequiredView(source, R.id.v_divider_three, "field 'v_divider_three'");
    target.v_divider_four = Utils.findRequiredView(source, R.id.v_divider_four, "field 'v_divider_four'");
    target.v_divider_five = Utils.findRequiredView(source, R.id.v_divider_five, "field 'v_divider_five'");
    target.v_divider_six = Utils.findRequiredView(source, R.id.v_divider_six, "field 'v_divider_six'");
    target.mDisplayListRectify = Utils.findRequiredViewAsType(source, R.id.display_list_rectify, "field 'mDisplayListRectify'", TextView.class);
    target.display_list_size_logo = Utils.findRequiredViewAsType(source, R.id.display_list_size_logo, "field 'display_list_size_logo'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionSettingMenuPopupWindow target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the window's view references. Any later use of these fields
    // meets null.
    target.fl_container = null;
    target.display_list_colloct = null;
    target.display_list_auto_switch = null;
    target.display_list_show_answer = null;
    target.display_list_size_small = null;
    target.display_list_size_normal = null;
    target.display_list_size_big = null;
    target.rg_group = null;
    target.rb_day = null;
    target.rb_night = null;
    target.v_divider = null;
    target.v_divider_one = null;
    target.v_divider_two = null;
    target.v_divider_three = null;
    target.v_divider_four = null;
    target.v_divider_five = null;
    target.v_divider_six = null;
    target.mDisplayListRectify = null;
    target.display_list_size_logo = null;
  }
}
