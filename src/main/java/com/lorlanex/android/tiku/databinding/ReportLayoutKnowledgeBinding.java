/*
 * View binding for one layout. The private constructor means instances come only from bind, which
 * checks for null and then casts the given root to LinearLayout. A layout whose root is a
 * different view type makes bind throw ClassCastException.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binds an included report_layout_knowledge layout; it exposes only its root. */
public final class ReportLayoutKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only reachable through bind.
   */
  private ReportLayoutKnowledgeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportLayoutKnowledgeBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root fails here with a named exception
    // instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ReportLayoutKnowledgeBinding((LinearLayout) rootView);
  }
}
