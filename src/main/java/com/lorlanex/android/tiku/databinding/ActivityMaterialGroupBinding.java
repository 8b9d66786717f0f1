/*
 * Binds a layout built around an app bar, a header image and a scrolling list, and exposes the
 * list and the title bar. Inflation goes through bind, which requires six views to exist in this
 * order: appbar, header, headerLayout, mainContent, recycleView, titleBar. Any absent view ends
 * the search and raises a NullPointerException carrying its field name. Otherwise the root, cast
 * to ConstraintLayout, is stored with the two exposed views.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lorlanex.android.platform.widgets.TitleBar;

public final class ActivityMaterialGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMaterialGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView header,
      @NonNull LinearLayout headerLayout, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView recycleView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root comes back instead of parent; here parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_material_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "appbar";
      // findViewById searches all descendants of rootView, so views nested at any depth are found.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "header";
      ImageView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "headerLayout";
      LinearLayout headerLayout = rootView.findViewById(R.id.header_layout);
      if (headerLayout == null) {
        break missingId;
      }

      missingId = "mainContent";
      CoordinatorLayout mainContent = rootView.findViewById(R.id.main_content);
      if (mainContent == null) {
        break missingId;
      }

      missingId = "recycleView";
      RecyclerView recycleView = rootView.findViewById(R.id.recycleView);
      if (recycleView == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(com.fenqile.fql_pay.R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // All six lookups succeeded here; the cast to ConstraintLayout throws ClassCastException if
      // the layout's top view is of another type.
      return new ActivityMaterialGroupBinding((ConstraintLayout) rootView, appbar, header,
          headerLayout, mainContent, recycleView, titleBar);
    }
    // Example: a layout with everything except main_content exits after the fourth check and
    // throws "Missing required view with ID: mainContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
