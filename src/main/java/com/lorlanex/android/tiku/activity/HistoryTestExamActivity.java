/*
 * Hosts two tabs, a simulated-exam list and a past-papers list, in a ViewPager linked to a
 * TabLayout, under a title passed in by the caller. Callers either build an Intent with
 * getStartIntent or go through the router path /historyTestExam, and both put the title under the
 * arrow_title extra. setupTitleAndListeners copies that extra into the middle title view. onCreate
 * binds the views before building the adapter, since every later step uses the bound fields.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.google.android.material.tabs.TabLayout;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.frg.HistoryRealFragment;
import com.lorlanex.android.tiku.frg.SimulExamFragment;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class HistoryTestExamActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_arrow_title)
    TextView mTvArrowTitle;
    @BindView(R.id.tv_middle_title)
    TextView mTvMiddleTitle;
    private MyFragmentPagerAdapter pagerAdapter;

    /**
     * Position 0 gets a new SimulExamFragment and any other position a HistoryRealFragment. With
     * getCount fixed at 2, that means positions 0 and 1.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return SimulExamFragment.newInstance();
            }
            return HistoryRealFragment.newInstance();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the pager to treat every page as changed when the data set
            // changes.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return 2;
        }

        /**
         * setupWithViewPager reads these as the tab labels: position 0 labels the simulated exam
         * tab and any other position the past papers tab.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "模拟考试";
            }
            return "历年真题";
        }
    }

    private void setupTitleAndListeners() {
        // A missing extra gives null, which leaves the middle title empty.
        String extra_title = getIntent().getStringExtra("arrow_title");
        this.mTvMiddleTitle.setText(extra_title);
        this.mTvArrowTitle.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The arrow title works as a back button.
                HistoryTestExamActivity.this.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public static Intent getStartIntent(Context context, String title) {
        Intent intent = new Intent(context, HistoryTestExamActivity.class);
        intent.putExtra("arrow_title", title);
        return intent;
    }

    /**
     * Starts the screen through the router instead of an explicit Intent. The new-task flag lets a
     * non-Activity context start it.
     */
    public static void startByRouter(Context context, String title) {
        DefaultUriRequest uriRequest = new DefaultUriRequest(context, "/historyTestExam");
        uriRequest.setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        uriRequest.putExtra("arrow_title", title);
        uriRequest.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_history_test_eaxm);
        ButterKnife.bind(this);
        setupTitleAndListeners();
        this.pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        this.mViewPager.setAdapter(this.pagerAdapter);
        this.mTabLayout.setupWithViewPager(this.mViewPager);
        this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selects the tab that matches a swiped page. setupWithViewPager creates one tab
                // per page, so positions 0 and 1 both have a tab.
                HistoryTestExamActivity.this.mTabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
