package com.lorlanex.android.tiku.ui.mycourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.tiku.teacher.R;
import com.google.android.material.tabs.TabLayout;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.frg.MyOnlineCourseFragment;
import com.lorlanex.android.tiku.frg.MyPaperExamFragment;
import com.lorlanex.android.tiku.frg.MyRecordCourseFragment;

import java.util.Arrays;
import java.util.List;

/**
 * My courses: the live courses, papers and recorded courses tabs.
 */
public class MyCourseActivity extends BaseActivity {
    private static final String[] TITLES = {"直播课", "试卷", "录播课"};

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCourseActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_course);
        final List<Fragment> pages = Arrays.asList(new MyOnlineCourseFragment(), MyPaperExamFragment.newInstance(),
                new MyRecordCourseFragment());
        final List<String> titles = Arrays.asList(TITLES);
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setOffscreenPageLimit(pages.size());
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
    }
}
