/*
 * Binds the my-course layout, a LinearLayout that holds a frame container and a title bar. bind
 * requires both children to be present but exposes only the root. inflate passes through bind, so
 * a layout without either child throws at creation.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.widgets.TitleBar;

public final class ActivityMyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Neither container nor titleBar is stored; they are parameters only so that bind can insist
   * they exist.
   */
  private ActivityMyCourseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation, so root is always the layout's LinearLayout and never
    // the parent.
    View root = inflater.inflate(R.layout.activity_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCourseBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "container";
      // The container ID is taken from another module's R class, so the layout's frame must carry
      // that module's ID.
      FrameLayout container = (FrameLayout) rootView.findViewById(com.mobile.auth.R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = (TitleBar) rootView.findViewById(com.fenqile.fql_pay.R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; bind on a tree with any other root type fails with
      // ClassCastException.
      return new ActivityMyCourseBinding((LinearLayout) rootView, container, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
