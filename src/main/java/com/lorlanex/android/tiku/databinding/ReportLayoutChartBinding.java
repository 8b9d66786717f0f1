/*
 * Binds an existing view tree with a LinearLayout root and exposes a ViewPager and a TabLayout
 * from the platform widgets package. Only bind is provided, so the caller passes a root that has
 * already been inflated. bind finds pager and then tab_layout, and throws NullPointerException
 * naming the first one absent.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.widgets.tabLayout.TabLayout;

public final class ReportLayoutChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  private ReportLayoutChartBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportLayoutChartBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // pager is checked first, so if both views are missing, the message names pager.
      ViewPager pager = (ViewPager) rootView.findViewById(R.id.pager);
      if (pager == null) {
        missingId = "pager";
        break missingId;
      }
      TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }
      // The cast requires the supplied root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ReportLayoutChartBinding((LinearLayout) rootView, pager, tabLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
