/*
 * Fills QuestionNumSelectPopupWindow's eleven bound fields from a source view and nulls them on
 * unbind. QuestionNumSelectPopupWindow.init reaches the one-argument constructor through
 * ButterKnife.bind, with the window as its own source.
 */
package com.lorlanex.android.tiku.common.ui.PopWindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class QuestionNumSelectPopupWindow_ViewBinding implements Unbinder {
    private QuestionNumSelectPopupWindow target;

    public QuestionNumSelectPopupWindow_ViewBinding(QuestionNumSelectPopupWindow target) {
        this(target, target);
    }

    /**
     * Every lookup is required. If any of the eleven ids is missing from source, or the view found
     * there is not of the stated class, construction throws; the exception leaves ButterKnife.bind
     * in init, so initView and applyTheme never run.
     */
    public QuestionNumSelectPopupWindow_ViewBinding(QuestionNumSelectPopupWindow target, View source) {
        this.target = target;

        // The seven count buttons are typed as TextView because initView sets their tags and text
        // colours and stores them in a List of TextView.
        target.request_num_5 = Utils.findRequiredViewAsType(source, R.id.request_num_5, "field 'request_num_5'", TextView.class);
        target.request_num_10 = Utils.findRequiredViewAsType(source, R.id.request_num_10, "field 'request_num_10'", TextView.class);
        target.request_num_15 = Utils.findRequiredViewAsType(source, R.id.request_num_15, "field 'request_num_15'", TextView.class);
        target.request_num_20 = Utils.findRequiredViewAsType(source, R.id.request_num_20, "field 'request_num_20'", TextView.class);
        target.request_num_25 = Utils.findRequiredViewAsType(source, R.id.request_num_25, "field 'request_num_25'", TextView.class);
        target.request_num_30 = Utils.findRequiredViewAsType(source, R.id.request_num_30, "field 'request_num_30'", TextView.class);
        target.request_num_35 = Utils.findRequiredViewAsType(source, R.id.request_num_35, "field 'request_num_35'", TextView.class);
        target.request_num_tip = Utils.findRequiredViewAsType(source, R.id.request_num_tip, "field 'request_num_tip'", TextView.class);
        target.request_num_save = Utils.findRequiredViewAsType(source, R.id.request_num_save, "field 'request_num_save'", TextView.class);
        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and clearing this.target first makes a repeated unbind throw
        // IllegalStateException rather than run again.
        QuestionNumSelectPopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, applyTheme would throw NullPointerException, since it reads
        // ll_container and other cleared fields.
        target.request_num_5 = null;
        target.request_num_10 = null;
        target.request_num_15 = null;
        target.request_num_20 = null;
        target.request_num_25 = null;
        target.request_num_30 = null;
        target.request_num_35 = null;
        target.request_num_tip = null;
        target.request_num_save = null;
        target.ll_container = null;
        target.tv_title = null;
    }
}
