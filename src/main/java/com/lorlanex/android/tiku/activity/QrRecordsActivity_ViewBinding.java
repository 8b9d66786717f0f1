/*
 * Butter Knife view binding for QrRecordsActivity. The constructor finds five views by resource id
 * in the given root view and stores them in the activity's fields. unbind() clears those same
 * fields and drops the activity reference. It can succeed only once per binding, because a second
 * call finds the stored target already null.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;

public class QrRecordsActivity_ViewBinding implements Unbinder {
  private QrRecordsActivity target;

  public QrRecordsActivity_ViewBinding(QrRecordsActivity target, View source) {
    this.target = target;

      target.mTvArrowTitle = Utils.findRequiredViewAsType(source, R.id.tv_arrow_title, "field 'mTvArrowTitle'", TextView.class);
      target.mTvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'mTvMiddleTitle'", TextView.class);
      target.mBtnTitleRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'mBtnTitleRight'", Button.class);
      target.mErrorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'mErrorPage'", CryErrorPage.class);
      target.mLvRecord = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'mLvRecord'", ListView.class);
  }

  @Override
  public void unbind() {
    // The target is read and nulled before the fields are cleared, so a repeated unbind fails at
    // once with IllegalStateException instead of touching a released activity.
    QrRecordsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

      target.mTvArrowTitle = null;
      target.mTvMiddleTitle = null;
      target.mBtnTitleRight = null;
      target.mErrorPage = null;
      target.mLvRecord = null;
  }
}
