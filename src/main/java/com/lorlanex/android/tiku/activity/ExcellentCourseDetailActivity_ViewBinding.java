/*
 * Binds the activity's annotated view fields to views found by id under a source view, and clears
 * them again on unbind. The constructor looks up each id, checks its type, and writes the result
 * straight into the activity's fields, which is why those fields are not private. Unbind drops the
 * target and nulls each field it set, so the activity must not use these views afterwards.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;
import com.lorlanex.android.tiku.common.ui.PagerIndicator.UnderlinePageIndicator;

import ru.noties.scrollable.ScrollableLayout;

public class ExcellentCourseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null on unbind, which is how a second unbind is detected.
     */
    private ExcellentCourseDetailActivity target;

    public ExcellentCourseDetailActivity_ViewBinding(ExcellentCourseDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description when an id is missing or
        // its view has the wrong type. A layout that lacks any of these views therefore fails at
        // bind time, not at first use.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_arrow_title, "field 'mTitle'", TextView.class);
        target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
        target.mBtnTitleRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'mBtnTitleRight'", Button.class);
        target.mErrorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'mErrorPage'", CryErrorPage.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
        target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'mRb1'", RadioButton.class);
        target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'mRb2'", RadioButton.class);
        target.mRb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'mRb3'", RadioButton.class);
        target.mRb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'mRb4'", RadioButton.class);
        target.mRgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'mRgGroup'", RadioGroup.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", UnderlinePageIndicator.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
        target.mLlytBuy = Utils.findRequiredViewAsType(source, R.id.llyt_buy, "field 'mLlytBuy'", LinearLayout.class);
        target.rb_buy = Utils.findRequiredViewAsType(source, R.id.rb_buy, "field 'rb_buy'", RadioButton.class);
        // Plain View fields use findRequiredView, which checks only that the view is present, with
        // no type check.
        target.contentLayoutView = Utils.findRequiredView(source, R.id.rlyt_content_layout, "field 'contentLayoutView'");
        target.discount_time_view = Utils.findRequiredView(source, R.id.discount_time_view, "field 'discount_time_view'");
        target.text_discount_time = Utils.findRequiredViewAsType(source, R.id.text_discount_time, "field 'text_discount_time'", TextView.class);
        target.text_buy_number = Utils.findRequiredViewAsType(source, R.id.text_buy_number, "field 'text_buy_number'", TextView.class);
        target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'mScrollableLayout'", ScrollableLayout.class);
        target.mTabContainer = Utils.findRequiredView(source, R.id.tab_container, "field 'mTabContainer'");
    }

    @Override
    public void unbind() {
        ExcellentCourseDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding no longer refers to the activity.
        this.target = null;

        // Nulls each field the constructor assigned, one for one, in the same order.
        target.mTitle = null;
        target.tvMiddleTitle = null;
        target.mBtnTitleRight = null;
        target.mErrorPage = null;
        target.mTvTitle = null;
        target.mTvTime = null;
        target.mTvPrice = null;
        target.mTvOriginalPrice = null;
        target.mRb1 = null;
        target.mRb2 = null;
        target.mRb3 = null;
        target.mRb4 = null;
        target.mRgGroup = null;
        target.mIndicator = null;
        target.mPager = null;
        target.mLlytBuy = null;
        target.rb_buy = null;
        target.contentLayoutView = null;
        target.discount_time_view = null;
        target.text_discount_time = null;
        target.text_buy_number = null;
        target.mScrollableLayout = null;
        target.mTabContainer = null;
    }
}
