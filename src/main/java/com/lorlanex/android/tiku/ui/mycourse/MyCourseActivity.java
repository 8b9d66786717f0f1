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

import java.util.ArrayList;
import java.util.List;

/**
 * My courses: the live courses, papers and recorded courses tabs. A tab whose fragment is not in
 * the build is left out.
 */
public class MyCourseActivity extends BaseActivity {
    private static final String[] PAGES = {"com.lorlanex.android.tiku.frg.MyOnlineCourseFragment",
            "com.lorlanex.android.tiku.frg.MyPaperExamFragment", "com.lorlanex.android.tiku.frg.MyRecordCourseFragment"};
    private static final String[] TITLES = {"直播课", "试卷", "录播课"};

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCourseActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_course);
        final List<Fragment> pages = new ArrayList<>();
        final List<String> titles = new ArrayList<>();
        for (int i = 0; i < PAGES.length; i++) {
            try {
                pages.add((Fragment) Class.forName(PAGES[i]).newInstance());
                titles.add(TITLES[i]);
            } catch (ReflectiveOperationException notBuilt) {
                // the tab's fragment is not in this build
            }
        }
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
