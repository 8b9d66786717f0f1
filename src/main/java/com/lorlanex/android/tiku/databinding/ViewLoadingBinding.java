/*
 * View binding for one layout. bind rejects null and casts the root to FrameLayout, so the
 * layout's root must be a FrameLayout or the cast throws.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binds an included view_loading layout; it exposes only its root. */
public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so null is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewLoadingBinding((FrameLayout) rootView);
  }
}
