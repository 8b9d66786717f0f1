/*
 * Binds the views of the material package list layout to typed fields so an activity does not have
 * to look them up repeatedly. Both inflate overloads build the view tree and then pass its root to
 * bind. bind checks that every required child exists and then calls the private constructor. Only
 * the root and the list's RecyclerView are kept for callers.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.widgets.TitleBar;

/**
 * 教材列表
 */
public final class ActivityMaterialPackageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The title bar must be present for bind to succeed, but the constructor does not store it, so
   * callers cannot reach it through this binding.
   */
  private ActivityMaterialPackageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // adding the view separately keeps root pointing at the layout's own root. Passing true to
    // inflate would return the parent instead; parent must be non-null whenever attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_material_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialPackageListBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup records its name in missingId before searching, so a break jumps straight to the
    // throw with the first absent view named; a tree with the list but no title bar yields
    // "Missing required view with ID: titleBar".
    missingId: {
      missingId = "recycleView";
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(R.id.recycleView);
      if (recycleView == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = (TitleBar) rootView.findViewById(com.fenqile.fql_pay.R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMaterialPackageListBinding((ConstraintLayout) rootView, recycleView,
          titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
