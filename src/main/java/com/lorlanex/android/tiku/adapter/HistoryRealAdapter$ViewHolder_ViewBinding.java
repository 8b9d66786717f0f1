/*
 * Finds each view of a practice-history row and stores it in the matching holder field, then sets
 * those fields back to null in unbind. The constructor must run first. Because unbind drops the
 * target, a second call fails.
 */
package com.lorlanex.android.tiku.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class HistoryRealAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HistoryRealAdapter.ViewHolder target;

    public HistoryRealAdapter$ViewHolder_ViewBinding(HistoryRealAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws, with a message naming the field, if the id is missing from
        // the row or the view has a different type.
        target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rb_difficult, "field 'ratingBar'", RatingBar.class);
        target.ttxTextName = Utils.findRequiredViewAsType(source, R.id.tv_exercise_name, "field 'ttxTextName'", TextView.class);
        target.ttxCount = Utils.findRequiredViewAsType(source, R.id.tv_quenum, "field 'ttxCount'", TextView.class);
        target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tvContinue'", TextView.class);
        // The panel is looked up as a plain View, so its type is not checked.
        target.productInfoPanel = Utils.findRequiredView(source, R.id.product_info_panel, "field 'productInfoPanel'");
        target.tvOnlineDesc = Utils.findRequiredViewAsType(source, R.id.tv_online_desc, "field 'tvOnlineDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryRealAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so any later unbind fails the null
        // check above.
        this.target = null;

        target.imgStatus = null;
        target.ratingBar = null;
        target.ttxTextName = null;
        target.ttxCount = null;
        target.tvContinue = null;
        target.productInfoPanel = null;
        target.tvOnlineDesc = null;
    }
}
