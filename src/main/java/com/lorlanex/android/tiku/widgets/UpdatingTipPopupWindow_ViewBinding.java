/*
 * Fills UpdatingTipPopupWindow's three view fields by required id lookups in a source view and
 * clears them on unbind. Each lookup fails with an error naming the field if the view is missing,
 * and a second unbind throws.
 */
package com.lorlanex.android.tiku.widgets;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class UpdatingTipPopupWindow_ViewBinding implements Unbinder {
    private UpdatingTipPopupWindow target;

    public UpdatingTipPopupWindow_ViewBinding(UpdatingTipPopupWindow target) {
        // Looks views up under the dialog window's decor view, which needs getWindow to be
        // non-null.
        this(target, target.getWindow().getDecorView());
    }

    public UpdatingTipPopupWindow_ViewBinding(UpdatingTipPopupWindow target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class.
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_update_version, "field 'mTvVersion'", TextView.class);
        target.mPbProgress = Utils.findRequiredViewAsType(source, R.id.pb_update_progress, "field 'mPbProgress'", ProgressBar.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_update_progress, "field 'mTvProgress'", TextView.class);
    }

    @Override
    public void unbind() {
        UpdatingTipPopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes any repeat unbind hit the exception
        // above.
        this.target = null;

        target.mTvVersion = null;
        target.mPbProgress = null;
        target.mTvProgress = null;
    }
}
