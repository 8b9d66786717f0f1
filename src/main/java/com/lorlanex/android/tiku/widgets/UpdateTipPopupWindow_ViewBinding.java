/*
 * Fills UpdateTipPopupWindow's seven view fields by id lookups in a source view and clears them
 * again on unbind. Each lookup is required, so a missing id fails with an error that names the
 * field. An instance holds its target until unbind, which may run once; a second call throws.
 */
package com.lorlanex.android.tiku.widgets;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class UpdateTipPopupWindow_ViewBinding implements Unbinder {
    private UpdateTipPopupWindow target;

    public UpdateTipPopupWindow_ViewBinding(UpdateTipPopupWindow target) {
        // Uses the dialog window's decor view as the lookup root, which needs getWindow to be
        // non-null.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateTipPopupWindow_ViewBinding(UpdateTipPopupWindow target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent, and the string names the field in that
        // error.
        target.mBtnYes = Utils.findRequiredView(source, R.id.btn_update_tip_yes, "field 'mBtnYes'");
        target.mBtnNo = Utils.findRequiredView(source, R.id.btn_update_tip_no, "field 'mBtnNo'");
        target.mIvClose = Utils.findRequiredView(source, R.id.iv_update_tip_close, "field 'mIvClose'");
        // The AsType variant also casts the found view to the given class.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_update_tip_title, "field 'mTvTitle'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_update_tip_desc, "field 'mTvDesc'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_update_tip_desc, "field 'mScrollView'", ScrollView.class);
        target.mTvDApkSize = Utils.findRequiredViewAsType(source, R.id.tv_update_tip_apk_size, "field 'mTvDApkSize'", TextView.class);
    }

    @Override
    public void unbind() {
        UpdateTipPopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the check above.
        this.target = null;

        target.mBtnYes = null;
        target.mBtnNo = null;
        target.mIvClose = null;
        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mScrollView = null;
        target.mTvDApkSize = null;
    }
}
