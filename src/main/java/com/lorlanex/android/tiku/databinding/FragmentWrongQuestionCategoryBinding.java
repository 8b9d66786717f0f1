/*
 * Holds typed references to the views of the fragment_wrong_question_category layout: an app bar,
 * a banner row, a header, a LoadingDataStatusView, an inner CoordinatorLayout, a tab strip and a
 * pager, all under a CoordinatorLayout root. inflate inflates the layout and calls bind, and bind
 * can also wrap a view that is already inflated. bind resolves the seven children by id in a fixed
 * order and throws NullPointerException naming the first one missing. The constructor is private
 * and called only after every lookup has succeeded, so each final field is non-null.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorlanex.android.platform.widgets.HackyViewPager;
import com.lorlanex.android.platform.widgets.LoadingDataStatusView;
import com.lorlanex.android.platform.widgets.tabLayout.TabLayout;
import com.lorlanex.android.tiku.R;

public final class FragmentWrongQuestionCategoryBinding implements ViewBinding {
  /**
   * bind casts the given view to CoordinatorLayout; a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LoadingDataStatusView loadingStatusView;

  /**
   * findViewById also checks the view it is called on, so if the root itself carries the
   * main_content id, this field and rootView refer to the same object.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Its id comes from com.android.tiku.teacher.R, as does the id for tabs.
   */
  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private FragmentWrongQuestionCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout bannerLayout,
      @NonNull LinearLayout header, @NonNull LoadingDataStatusView loadingStatusView,
      @NonNull CoordinatorLayout mainContent, @NonNull HackyViewPager pager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerLayout = bannerLayout;
    this.header = header;
    this.loadingStatusView = loadingStatusView;
    this.mainContent = mainContent;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWrongQuestionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWrongQuestionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the inflated view, not the parent;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_wrong_question_category, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException; the
    // view is attached before bind checks it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWrongQuestionCategoryBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // The lookups run in field order, and each sets missingName before searching. If appbar and
    // bannerLayout are found but header is not, the block breaks at header, the later four lookups
    // never run, and the message ends in "header".
    missingId: {
      id = R.id.appbar;
      missingName = "appbar";
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      missingName = "bannerLayout";
      LinearLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.header;
      missingName = "header";
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loadingStatusView;
      missingName = "loadingStatusView";
      LoadingDataStatusView loadingStatusView = rootView.findViewById(id);
      if (loadingStatusView == null) {
        break missingId;
      }

      id = R.id.main_content;
      missingName = "mainContent";
      CoordinatorLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = com.android.tiku.teacher.R.id.pager;
      missingName = "pager";
      HackyViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = com.android.tiku.teacher.R.id.tabs;
      missingName = "tabs";
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // Only the root is cast here; each child was already typed by the assignment from
      // findViewById.
      return new FragmentWrongQuestionCategoryBinding((CoordinatorLayout) rootView, appbar,
          bannerLayout, header, loadingStatusView, mainContent, pager, tabs);
    }
    // Runs only after a break, so missingName is never left unset here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
