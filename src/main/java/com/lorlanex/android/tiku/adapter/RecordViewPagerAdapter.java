/*
 * Pages a fixed list of fragments and attaches itself to the given pager during construction.
 */
package com.lorlanex.android.tiku.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * The pages of a pager, one fragment each; it sets itself on the pager.
 */
public class RecordViewPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;

    public RecordViewPagerAdapter(FragmentManager manager, ViewPager pager, List<? extends Fragment> fragments) {
        // With this behaviour only the page on screen is resumed; the others go no further than
        // started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        // The offscreen limit equals the page count, so every page is kept once created instead of
        // being torn down.
        pager.setOffscreenPageLimit(fragments.size());
        pager.setAdapter(this);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
