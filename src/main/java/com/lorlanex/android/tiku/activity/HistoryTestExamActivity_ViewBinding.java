/*
 * Binds HistoryTestExamActivity's back-arrow title, middle title, tab layout and pager to their
 * layout ids, and clears them on unbind. The activity's onCreate calls ButterKnife.bind before it
 * uses any of these four fields. Each lookup throws when its id is missing from the layout or
 * holds another view type.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.google.android.material.tabs.TabLayout;

public class HistoryTestExamActivity_ViewBinding implements Unbinder {
    private HistoryTestExamActivity target;

    public HistoryTestExamActivity_ViewBinding(HistoryTestExamActivity target, View source) {
        this.target = target;
        target.mTvArrowTitle = Utils.findRequiredViewAsType(source, R.id.tv_arrow_title, "field 'mTvArrowTitle'", TextView.class);
        target.mTvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'mTvMiddleTitle'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        HistoryTestExamActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the stored target first turns a repeated unbind into an IllegalStateException.
        // After unbind, the activity's page listener would find mTabLayout null.
        this.target = null;
        target.mTvArrowTitle = null;
        target.mTvMiddleTitle = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
