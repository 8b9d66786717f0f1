/*
 * Finds the ten views of a recommended goods-group row and stores them in the holder's fields.
 * unbind sets those fields back to null. The lookups are required, so a row layout missing any of
 * these ids fails as soon as the holder is built. unbind may run only once: it drops the target
 * reference, and a second call throws.
 */
package com.lorlanex.android.tiku.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class HomeGoodsGroupRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeGoodsGroupRecommendAdapter.ViewHolder target;

    public HomeGoodsGroupRecommendAdapter$ViewHolder_ViewBinding(HomeGoodsGroupRecommendAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvRecommendCourseName = Utils.findRequiredViewAsType(source, R.id.tv_recommend_course_name, "field 'mTvRecommendCourseName'", TextView.class);
        target.mTvActivityTag = Utils.findRequiredViewAsType(source, R.id.tv_activity_tag, "field 'mTvActivityTag'", TextView.class);
        target.mLlSellpointContainer = Utils.findRequiredViewAsType(source, R.id.ll_sellpoint_container, "field 'mLlSellpointContainer'", LinearLayout.class);
        target.mTvPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_price_new, "field 'mTvPriceNew'", TextView.class);
        target.mTvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'mTvPriceOld'", TextView.class);
        target.mTvOnSaleTime = Utils.findRequiredViewAsType(source, R.id.tv_on_sale_time, "field 'mTvOnSaleTime'", TextView.class);
        // The divider is found as a plain View, so no type check applies to it, unlike the other
        // lookups.
        target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
        target.mTvSellpoint1 = Utils.findRequiredViewAsType(source, R.id.tv_sellpoint1, "field 'mTvSellpoint1'", TextView.class);
        target.mTvSellpoint2 = Utils.findRequiredViewAsType(source, R.id.tv_sellpoint2, "field 'mTvSellpoint2'", TextView.class);
        target.mTvSellpoint3 = Utils.findRequiredViewAsType(source, R.id.tv_sellpoint3, "field 'mTvSellpoint3'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeGoodsGroupRecommendAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so after unbind returns this binding no longer
        // references the holder.
        this.target = null;

        target.mTvRecommendCourseName = null;
        target.mTvActivityTag = null;
        target.mLlSellpointContainer = null;
        target.mTvPriceNew = null;
        target.mTvPriceOld = null;
        target.mTvOnSaleTime = null;
        target.mDivider = null;
        target.mTvSellpoint1 = null;
        target.mTvSellpoint2 = null;
        target.mTvSellpoint3 = null;
    }
}
