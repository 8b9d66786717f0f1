/*
 * Binds the mock exam ranking detail screen, which pairs a tab strip with a ViewPager under an app
 * bar and a title bar. inflate creates the tree, and bind then finds ten required children,
 * throwing on the first absent one. The constructor stores only the app bar, pager, tabs, title
 * bar and its layout alongside the root. The background image, header, loading status view,
 * coordinator and inner root view are verified but not kept.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.tiku.teacher.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lorlanex.android.platform.widgets.LoadingDataStatusView;
import com.lorlanex.android.platform.widgets.TitleBar;
import com.lorlanex.android.platform.widgets.tabLayout.TabLayout;

public final class ActivityMockExamRankDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  /**
   * Eleven views arrive here but only six are assigned, so callers cannot reach bgTop, header,
   * loadingStatusView, mainContent or rootView0 through this binding.
   */
  private ActivityMockExamRankDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView bgTop, @NonNull ConstraintLayout header,
      @NonNull LoadingDataStatusView loadingStatusView, @NonNull CoordinatorLayout mainContent,
      @NonNull ViewPager pager, @NonNull ConstraintLayout rootView0, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ConstraintLayout titleBarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockExamRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockExamRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand when requested, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_mock_exam_rank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockExamRankDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the view being searched for, which is what lets a single
    // throw report any of the ten failures.
    missingId: {
      missingId = "appbar";
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(R.id.appbar);
      if (appBar == null) {
        break missingId;
      }

      missingId = "bgTop";
      ImageView bgTop = (ImageView) rootView.findViewById(R.id.bg_top);
      if (bgTop == null) {
        break missingId;
      }

      missingId = "header";
      ConstraintLayout header = (ConstraintLayout) rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "loadingStatusView";
      // This ID is spelled in camelCase in the resource itself, so the reported name and the ID
      // match exactly.
      LoadingDataStatusView loadingStatusView =
          (LoadingDataStatusView) rootView.findViewById(R.id.loadingStatusView);
      if (loadingStatusView == null) {
        break missingId;
      }

      missingId = "mainContent";
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView.findViewById(R.id.main_content);
      if (mainContent == null) {
        break missingId;
      }

      missingId = "pager";
      ViewPager pager = (ViewPager) rootView.findViewById(R.id.pager);
      if (pager == null) {
        break missingId;
      }

      missingId = "rootView";
      // The result is kept in rootView0 so that it does not shadow the root parameter used for
      // every lookup and for the final cast.
      ConstraintLayout rootView0 = (ConstraintLayout) rootView.findViewById(R.id.root_view);
      if (rootView0 == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = (TitleBar) rootView.findViewById(com.fenqile.fql_pay.R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "titleBarLayout";
      // Unlike the mock exam screen, where the title bar layout is a FrameLayout, here it must be
      // a ConstraintLayout or the cast fails.
      ConstraintLayout titleBarLayout =
          (ConstraintLayout) rootView.findViewById(R.id.title_bar_layout);
      if (titleBarLayout == null) {
        break missingId;
      }

      // ConstraintLayout appears three times among the parameters (header, rootView0,
      // titleBarLayout), so the argument order is the only thing keeping them apart.
      return new ActivityMockExamRankDetailBinding((ConstraintLayout) rootView, appBar, bgTop,
          header, loadingStatusView, mainContent, pager, rootView0, tabLayout, titleBar,
          titleBarLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
