/*
 * Binds the mock_item_area_edit layout, whose root is a ConstraintLayout, and exposes its one
 * TextView, found by the tv_area ID. inflate creates the view tree and passes it to bind, and bind
 * builds the binding only once tv_area has been found.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;

public final class MockItemAreaEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvArea;

  private MockItemAreaEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockItemAreaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so the inflater takes only layout parameters from parent.
    // Attaching is done by hand below, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.mock_item_area_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockItemAreaEditBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets a failed lookup break past the return to the throw, carrying the name
    // of the missing view.
    missingId: {
      TextView tvArea = (TextView) rootView.findViewById(R.id.tv_area);
      if (tvArea == null) {
        missingId = "tvArea";
        break missingId;
      }
      return new MockItemAreaEditBinding((ConstraintLayout) rootView, tvArea);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
