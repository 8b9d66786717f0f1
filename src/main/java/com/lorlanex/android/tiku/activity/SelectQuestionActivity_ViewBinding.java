/*
 * Looks up each view of the question-count settings screen in the given root view and stores it in
 * the matching field of SelectQuestionActivity, then clears those fields again in unbind. The
 * constructor must run after the layout has been inflated, since every lookup is required and
 * fails when its id is absent. unbind may run only once per instance.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.SwitchButton;

/**
 * @Description:
 * 设置-练习题量
 */
public class SelectQuestionActivity_ViewBinding implements Unbinder {  
  /**
   * Holds the activity whose fields were filled; unbind sets it to null so that a second unbind
   * can be detected.
   */
  private SelectQuestionActivity target; 
  public SelectQuestionActivity_ViewBinding(SelectQuestionActivity target, View source) {  
    this.target = target;  
    // Each lookup throws an IllegalStateException naming the field when its id is missing from
    // source or the view found is of another type.
    target.mTvArrowTitle = Utils.findRequiredViewAsType(source, R.id.tv_arrow_title, "field 'mTvArrowTitle'", TextView.class); 
    target.mTvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'mTvMiddleTitle'", TextView.class); 
    target.mSwitchButtonIsTipShow = Utils.findRequiredViewAsType(source, R.id.sw_select_que_prompt, "field 'mSwitchButtonIsTipShow'", SwitchButton.class); 
    target.request_num_5 = Utils.findRequiredViewAsType(source, R.id.request_num_5, "field 'request_num_5'", TextView.class); 
    target.request_num_10 = Utils.findRequiredViewAsType(source, R.id.request_num_10, "field 'request_num_10'", TextView.class); 
    target.request_num_15 = Utils.findRequiredViewAsType(source, R.id.request_num_15, "field 'request_num_15'", TextView.class); 
    target.request_num_20 = Utils.findRequiredViewAsType(source, R.id.request_num_20, "field 'request_num_20'", TextView.class); 
    target.request_num_25 = Utils.findRequiredViewAsType(source, R.id.request_num_25, "field 'request_num_25'", TextView.class); 
    target.request_num_30 = Utils.findRequiredViewAsType(source, R.id.request_num_30, "field 'request_num_30'", TextView.class); 
    target.request_num_35 = Utils.findRequiredViewAsType(source, R.id.request_num_35, "field 'request_num_35'", TextView.class); 
    target.mSwitchOnlyUndo = Utils.findRequiredViewAsType(source, R.id.switch_only_undo, "field 'mSwitchOnlyUndo'", SwitchButton.class);
  }

  @Override
  public void unbind() {  
    SelectQuestionActivity target = this.target;  
    // Guards against a second call, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");  
    // Dropping the reference before nulling the fields makes any later unbind fail at the check
    // above.
    this.target = null;  
    target.mTvArrowTitle = null; 
    target.mTvMiddleTitle = null; 
    target.mSwitchButtonIsTipShow = null; 
    target.request_num_5 = null; 
    target.request_num_10 = null; 
    target.request_num_15 = null; 
    target.request_num_20 = null; 
    target.request_num_25 = null; 
    target.request_num_30 = null; 
    target.request_num_35 = null; 
    target.mSwitchOnlyUndo = null;
  }
}
