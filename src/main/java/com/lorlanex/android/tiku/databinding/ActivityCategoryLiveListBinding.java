/*
 * Inflates or wraps a screen layout whose top view is a ConstraintLayout and keeps that root for
 * getRoot. Both inflate overloads end in bind, which requires a container and a title bar to
 * exist, checked in that order, before it builds the binding. If either is absent, bind throws and
 * names it.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.widgets.TitleBar;

public final class ActivityCategoryLiveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCategoryLiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the layout root, then attaches by hand when asked;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_category_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryLiveListBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "container";
      // A missing container stops the checks at once, so the message names "container" even if the
      // title bar is also absent.
      FrameLayout container = rootView.findViewById(com.mobile.auth.R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(com.fenqile.fql_pay.R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if the top
      // view is not a ConstraintLayout.
      return new ActivityCategoryLiveListBinding((ConstraintLayout) rootView, container, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
