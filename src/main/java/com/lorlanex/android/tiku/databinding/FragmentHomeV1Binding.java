/*
 * Binds the first version of the home fragment layout: a coordinator with an app bar header, a
 * title row with a background image, and a swipe-to-refresh RecyclerView. It offers only the
 * three-argument inflate, which suits a fragment that receives its container. bind searches ten
 * children in a fixed order and throws for the first one missing. Eight of them, plus the root,
 * become fields, while header and mainContent are only checked.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentHomeV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView homeTabBgImage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ConstraintLayout rlytHomeHeader;

  @NonNull
  public final ConstraintLayout rootViewV1;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvHomeTitleRight;

  /**
   * header is a LinearLayout in this layout, unlike the ConstraintLayout headers of the mock exam
   * screens. It is required but, like mainContent, is not assigned to a field.
   */
  private FragmentHomeV1Binding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout header, @NonNull ImageView homeTabBgImage,
      @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView recycleView,
      @NonNull ConstraintLayout rlytHomeHeader, @NonNull ConstraintLayout rootViewV1,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvHomeTitle,
      @NonNull TextView tvHomeTitleRight) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.homeTabBgImage = homeTabBgImage;
    this.recycleView = recycleView;
    this.rlytHomeHeader = rlytHomeHeader;
    this.rootViewV1 = rootViewV1;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvHomeTitle = tvHomeTitle;
    this.tvHomeTitleRight = tvHomeTitleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fragments usually pass their container with attachToParent false, leaving attachment to the
    // fragment machinery; passing true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV1Binding bind(@NonNull View rootView) {
    String missingId;
    // The block is left by break as soon as any lookup returns null. Execution then skips the
    // constructor and reaches the throw with missingId naming that view.
    missingId: {
      missingId = "appbar";
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(R.id.appbar);
      if (appBar == null) {
        break missingId;
      }

      missingId = "header";
      LinearLayout header = (LinearLayout) rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "homeTabBgImage";
      ImageView homeTabBgImage = (ImageView) rootView.findViewById(R.id.home_tab_bg_image);
      if (homeTabBgImage == null) {
        break missingId;
      }

      missingId = "mainContent";
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView.findViewById(R.id.main_content);
      if (mainContent == null) {
        break missingId;
      }

      missingId = "recycleView";
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(R.id.recycleView);
      if (recycleView == null) {
        break missingId;
      }

      missingId = "rlytHomeHeader";
      ConstraintLayout rlytHomeHeader =
          (ConstraintLayout) rootView.findViewById(R.id.rlyt_home_header);
      if (rlytHomeHeader == null) {
        break missingId;
      }

      // This view is exposed as rootViewV1, but an absent view is reported as "rootView", after
      // the resource ID.
      missingId = "rootView";
      ConstraintLayout rootViewV1 = (ConstraintLayout) rootView.findViewById(R.id.root_view);
      if (rootViewV1 == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvHomeTitle";
      TextView tvHomeTitle = (TextView) rootView.findViewById(R.id.tv_home_title);
      if (tvHomeTitle == null) {
        break missingId;
      }

      // Last in the sequence, so this name is reported only when all nine earlier views were
      // found.
      missingId = "tvHomeTitleRight";
      TextView tvHomeTitleRight = (TextView) rootView.findViewById(R.id.tv_home_title_right);
      if (tvHomeTitleRight == null) {
        break missingId;
      }

      // Three ConstraintLayouts, two TextViews and the root share types, so this argument list
      // must follow the constructor's parameter order exactly to wire the right fields.
      return new FragmentHomeV1Binding((ConstraintLayout) rootView, appBar, header, homeTabBgImage,
          mainContent, recycleView, rlytHomeHeader, rootViewV1, swipeRefreshLayout, tvHomeTitle,
          tvHomeTitleRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
