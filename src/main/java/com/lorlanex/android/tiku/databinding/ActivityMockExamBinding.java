/*
 * Binds the mock exam screen: an app bar header with title, date and apply count, a
 * swipe-to-refresh list, an empty-state scroll view and a title bar inside a frame. inflate builds
 * the tree from the layout and passes its root to bind. bind looks up thirteen child views in a
 * fixed order and gives up on the first one that is absent. The constructor receives all of them
 * but keeps only ten as public or private fields. Callers work with the returned instance's fields
 * after a successful bind.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lorlanex.android.platform.widgets.TitleBar;

public final class ActivityMockExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView applyCount;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final NestedScrollView mockEmpty;

  @NonNull
  public final TextView mockTitle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout titleBarLayout;

  /**
   * header, mainContent, mockShare and rootView0 are arguments only so that their presence is
   * enforced; they are not assigned to fields. rootView0 is the view found under R.id.root_view,
   * and its name carries a suffix to avoid clashing with the root parameter.
   */
  private ActivityMockExamBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView applyCount, @NonNull TextView dateTime, @NonNull ConstraintLayout header,
      @NonNull CoordinatorLayout mainContent, @NonNull NestedScrollView mockEmpty,
      @NonNull TextView mockShare, @NonNull TextView mockTitle, @NonNull RecyclerView recycleView,
      @NonNull ConstraintLayout rootView0, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TitleBar titleBar, @NonNull FrameLayout titleBarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.applyCount = applyCount;
    this.dateTime = dateTime;
    this.mockEmpty = mockEmpty;
    this.mockTitle = mockTitle;
    this.recycleView = recycleView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the single-argument inflate, the root gets no parent-derived
    // layout params and is left unattached.
    View root = inflater.inflate(R.layout.activity_mock_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockExamBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run alphabetically by field name, so when several views are missing only the first
    // in that order is reported. If both mockShare and titleBar are absent, for example, the
    // message names mockShare.
    missingId: {
      // The reported name follows the resource ID spelling "appbar", not the field name appBar.
      missingId = "appbar";
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(R.id.appbar);
      if (appBar == null) {
        break missingId;
      }

      missingId = "applyCount";
      TextView applyCount = (TextView) rootView.findViewById(R.id.apply_count);
      if (applyCount == null) {
        break missingId;
      }

      missingId = "dateTime";
      TextView dateTime = (TextView) rootView.findViewById(R.id.date_time);
      if (dateTime == null) {
        break missingId;
      }

      missingId = "header";
      ConstraintLayout header = (ConstraintLayout) rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "mainContent";
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView.findViewById(R.id.main_content);
      if (mainContent == null) {
        break missingId;
      }

      missingId = "mockEmpty";
      NestedScrollView mockEmpty = (NestedScrollView) rootView.findViewById(R.id.mock_empty);
      if (mockEmpty == null) {
        break missingId;
      }

      missingId = "mockShare";
      TextView mockShare = (TextView) rootView.findViewById(R.id.mock_share);
      if (mockShare == null) {
        break missingId;
      }

      missingId = "mockTitle";
      TextView mockTitle = (TextView) rootView.findViewById(R.id.mock_title);
      if (mockTitle == null) {
        break missingId;
      }

      missingId = "recycleView";
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(R.id.recycleView);
      if (recycleView == null) {
        break missingId;
      }

      // This searches the tree for R.id.root_view; the view found is checked for existence only.
      missingId = "rootView";
      ConstraintLayout rootView0 = (ConstraintLayout) rootView.findViewById(R.id.root_view);
      if (rootView0 == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "titleBar";
      // The title bar's ID comes from a different module's R class than the other lookups, so the
      // layout must use that module's title_bar ID.
      TitleBar titleBar = (TitleBar) rootView.findViewById(com.fenqile.fql_pay.R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "titleBarLayout";
      FrameLayout titleBarLayout = (FrameLayout) rootView.findViewById(R.id.title_bar_layout);
      if (titleBarLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. applyCount, dateTime, mockShare
      // and mockTitle are all TextViews, so swapping two of them would still compile but would
      // wire the wrong views.
      return new ActivityMockExamBinding((ConstraintLayout) rootView, appBar, applyCount, dateTime,
          header, mainContent, mockEmpty, mockShare, mockTitle, recycleView, rootView0,
          swipeRefreshLayout, titleBar, titleBarLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
