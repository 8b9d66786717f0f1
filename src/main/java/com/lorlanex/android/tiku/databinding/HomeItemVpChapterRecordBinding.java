/*
 * Binds the home_item_vp_chapter_record layout: a LinearLayout holding a TabLayout and a
 * HackyViewPager from the platform widgets package. inflate builds the tree and calls bind, which
 * finds tab_layout and then viewPager. bind throws naming the first of the two that is missing.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.widgets.HackyViewPager;
import com.lorlanex.android.platform.widgets.tabLayout.TabLayout;

/**
 * Binding for the views of the layout R.layout.home_item_vp_chapter_record.
 */
public final class HomeItemVpChapterRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final HackyViewPager viewPager;

  private HomeItemVpChapterRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemVpChapterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout parameters here; attaching needs attachToParent true and
    // a non-null parent.
    View root = inflater.inflate(R.layout.home_item_vp_chapter_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemVpChapterRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out and is reported by that name.
    int id;
    String missingId;
    missingId: {
      // The tab view is searched first, so if both views are absent the message names tabLayout.
      id = R.id.tab_layout;
      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      missingId = "viewPager";
      // findViewById is generic, so a view of another class under viewPager throws
      // ClassCastException here instead of the missing-view message.
      HackyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root, or this cast throws.
      return new HomeItemVpChapterRecordBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
