/*
 * Looks up CollectCancelPopupWindow's background and text views under a source view and stores
 * them in its fields; unbind nulls them again.
 */
package com.lorlanex.android.tiku.common.ui.PopWindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class CollectCancelPopupWindow_ViewBinding implements Unbinder {
    private CollectCancelPopupWindow target;

    public CollectCancelPopupWindow_ViewBinding(CollectCancelPopupWindow target) {
        this(target, target);
    }

    /**
     * If either id is missing from source, the lookup throws, so the inflated layout must contain
     * both.
     */
    public CollectCancelPopupWindow_ViewBinding(CollectCancelPopupWindow target, View source) {
        this.target = target;

        target.ll_collect_bg = Utils.findRequiredViewAsType(source, R.id.ll_collect_bg, "field 'll_collect_bg'", LinearLayout.class);
        target.tv_collect_text = Utils.findRequiredViewAsType(source, R.id.tv_collect_text, "field 'tv_collect_text'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nulling this.target before the fields makes any later unbind throw "Bindings already
        // cleared."
        CollectCancelPopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_collect_bg = null;
        target.tv_collect_text = null;
    }
}
