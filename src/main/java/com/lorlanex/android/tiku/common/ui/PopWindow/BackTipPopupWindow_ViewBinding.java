/*
 * Fills the @BindView fields of BackTipPopupWindow by looking each id up under a source view, and
 * clears them again on unbind. The one-argument constructor uses the target as its own source,
 * which is how ButterKnife.bind(View) reaches it from BackTipPopupWindow.init.
 */
package com.lorlanex.android.tiku.common.ui.PopWindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class BackTipPopupWindow_ViewBinding implements Unbinder {
    private BackTipPopupWindow target;

    public BackTipPopupWindow_ViewBinding(BackTipPopupWindow target) {
        this(target, target);
    }

    /**
     * findRequiredViewAsType throws if an id is absent from source or the view found is not of the
     * given class. A layout missing any of these seven ids therefore fails at bind time rather
     * than on first use.
     */
    public BackTipPopupWindow_ViewBinding(BackTipPopupWindow target, View source) {
        this.target = target;

        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
        target.tv_warn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tv_warn'", TextView.class);
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
        target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
        // Both dividers are declared as plain View in the target, so they are looked up without a
        // type check.
        target.v_divider = Utils.findRequiredView(source, R.id.v_divider, "field 'v_divider'");
        target.v_divider_vitical = Utils.findRequiredView(source, R.id.v_divider_vitical, "field 'v_divider_vitical'");
    }

    @Override
    public void unbind() {
        // Clearing this.target before the fields makes a second unbind throw instead of nulling
        // the fields again.
        BackTipPopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_container = null;
        target.tv_warn = null;
        target.tv_message = null;
        target.btn_cancel = null;
        target.btn_save = null;
        target.v_divider = null;
        target.v_divider_vitical = null;
    }
}
