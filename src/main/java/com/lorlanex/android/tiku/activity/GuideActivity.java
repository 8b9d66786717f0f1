/*
 * Shows four full-screen guide images in a ViewPager with a dot indicator, and reveals a button on
 * the last page that leaves the guide. setupViews tags each child of the indicator layout with its
 * index, builds the page images and attaches the adapter. It must run after ButterKnife.bind
 * because it reads the bound fields. A page change listener then toggles the play button and swaps
 * the dot images by matching each tag to the selected position. enterApp picks the next screen
 * from the stored user and the selected course.
 */
package com.lorlanex.android.tiku.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.common.ui.CircleIndicator.CircleIndicator;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.utils.ActUtils;
import com.lorlanex.android.tiku.utils.UserHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    /**
     * Holds the dot views taken from the indicator container in child order, each tagged with its
     * own index.
     */
    private List<ImageView> indicatorViews = new ArrayList();
    /**
     * Shared by the adapter and the page listener: its size is the page count, and its size minus
     * one is the last position.
     */
    private List<ImageView> guideViews;
    @BindView(R.id.ll_indicator)
    LinearLayout mIndicator;
    @BindView(R.id.btn_play)
    Button mPlay;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;

    private void setupViews() {
        // Every child of the indicator container is cast to ImageView, so a child of any other
        // type makes the cast fail.
        for (int i = 0; i < this.mIndicator.getChildCount(); i++) {
            this.mIndicator.getChildAt(i).setTag(Integer.valueOf(i));
            this.indicatorViews.add((ImageView) this.mIndicator.getChildAt(i));
        }
        this.guideViews = new ArrayList();
        // The first two pages set the picture as a background and the last two as image content.
        // FIT_XY applies only to image content.
        ImageView img1 = new ImageView(this);
        img1.setBackgroundResource(R.mipmap.guide_1);
        img1.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageView img2 = new ImageView(this);
        img2.setBackgroundResource(R.mipmap.guide_2);
        img2.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageView img3 = new ImageView(this);
        img3.setImageResource(R.mipmap.guide_3);
        img3.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageView img4 = new ImageView(this);
        img4.setImageResource(R.mipmap.guide_4);
        img4.setScaleType(ImageView.ScaleType.FIT_XY);
        this.guideViews.add(img1);
        this.guideViews.add(img2);
        this.guideViews.add(img3);
        this.guideViews.add(img4);
        // The adapter is attached only after guideViews is filled, because getCount reads that
        // list.
        this.mViewPager.setAdapter(new MyPagerAdapter());
        this.indicator.setViewPager(this.mViewPager);
        this.mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With four pages the last position is 3. Selecting it shows the button and sets
                // its click listener again each time, and selecting any other page hides the
                // button with GONE.
                if (position == GuideActivity.this.guideViews.size() - 1) {
                    GuideActivity.this.mPlay.setVisibility(View.VISIBLE);
                    GuideActivity.this.mPlay.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            GuideActivity.this.enterApp(GuideActivity.this);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    GuideActivity.this.mPlay.setVisibility(View.GONE);
                }
                // The dot whose tag matches the selected position gets the shown image, and every
                // other dot gets the unshown image.
                for (ImageView iv : GuideActivity.this.indicatorViews) {
                    if (iv.getTag() == Integer.valueOf(position)) {
                        iv.setBackgroundResource(R.mipmap.guide_show);
                    } else {
                        iv.setBackgroundResource(R.mipmap.guide_unshow);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_guide);
        ButterKnife.bind(this);
        setupViews();
    }

    private void enterApp(Activity act) {
        // A signed-in user with a non-empty selected course goes to the home screen. A user
        // without a selected course, or no user at all, goes to the course manager with the same
        // three true flags.
        if (UserHelper.getUser(this) != null) {
            if (!TextUtils.isEmpty(EduPrefStore.getInstance().getSelectedCourse(act))) {
                ActUtils.startHomeAct(act, true);
                return;
            } else {
                ActUtils.toCourseMangerAct(act, true, true, true);
                return;
            }
        }
        ActUtils.toCourseMangerAct(act, true, true, true);
    }

    /**
     * Serves the prebuilt images directly: each page object is its own ImageView, which is why
     * isViewFromObject compares by identity.
     */
    class MyPagerAdapter extends PagerAdapter {
        MyPagerAdapter() {
        }

        @Override
        public int getCount() {
            return GuideActivity.this.guideViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Adds the stored view for this position to the pager and returns that same view as the
         * page key that isViewFromObject checks.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(GuideActivity.this.guideViews.get(position));
            return GuideActivity.this.guideViews.get(position);
        }

        /**
         * Removes the view that instantiateItem added for this position, so it can be added again
         * when the page comes back into range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(GuideActivity.this.guideViews.get(position));
        }
    }
}
