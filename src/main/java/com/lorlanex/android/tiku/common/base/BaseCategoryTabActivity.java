package com.lorlanex.android.tiku.common.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.tiku.teacher.R;
import com.google.android.material.tabs.TabLayout;
import com.lorlanex.android.tiku.common.ui.TitleBar;
import com.lorlanex.android.tiku.storage.QuestionBoxStorage;
import com.lorlanex.android.tiku.storage.bean.QuestionBox;

import java.util.List;

/**
 * A screen with one tab per question box the user studies (the stored boxes); each tab's page is
 * made by createFragment.
 */
public abstract class BaseCategoryTabActivity extends BaseActivity {
    protected TitleBar mTitleBar;
    protected View rootView;
    protected TextView mTitleView;
    protected ViewPager mViewPager;
    protected TabLayout mTabLayout;
    protected List<QuestionBox> questionBoxes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        if (isStatusBarTransparent() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        rootView = findViewById(R.id.root_view);
        mTitleBar = findViewById(R.id.title_bar);
        mTitleView = findViewById(R.id.tv_middle_title);
        findViewById(R.id.tv_arrow_title).setOnClickListener(v -> onBackPressed());
        mViewPager = findViewById(R.id.view_pager);
        mTabLayout = findViewById(R.id.tabLayout);
        questionBoxes = QuestionBoxStorage.getInstance().getAll();
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return createFragment(questionBoxes.get(position));
            }

            @Override
            public int getCount() {
                return questionBoxes.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return questionBoxes.get(position).getName();
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
        if (!isSwipeEnabled()) {
            // the pages change through the tabs only: the pager's own drags are swallowed
            mViewPager.setOnTouchListener((v, event) -> true);
        }
    }

    protected int getLayoutId() {
        return R.layout.act_base_tab_new;
    }

    /** Whether the pages also change by swiping; without it only the tabs change them. */
    protected boolean isSwipeEnabled() {
        return false;
    }

    /** Whether the screen draws under a transparent status bar. */
    protected boolean isStatusBarTransparent() {
        return false;
    }

    /** The page of the tab shown, null before the pager made it. */
    protected Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + mViewPager.getId() + ":" + mViewPager.getCurrentItem());
    }

    protected void setTitleText(String title) {
        mTitleView.setText(title);
    }

    /** The page of the box's tab. */
    protected abstract AppBaseFragment createFragment(QuestionBox questionBox);
}
