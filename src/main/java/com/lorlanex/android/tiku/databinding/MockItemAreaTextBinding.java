/*
 * Binds the mock_item_area_text layout, whose root is itself a TextView, and exposes that root
 * along with a TextView found by the text ID.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;

public final class MockItemAreaTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private MockItemAreaTextBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MockItemAreaTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mock_item_area_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockItemAreaTextBinding bind(@NonNull View rootView) {
    // View.findViewById also checks the view it is called on, so if the root carries the text ID,
    // both fields hold the same TextView.
    TextView text = (TextView) rootView.findViewById(R.id.text);
    if (text == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("text"));
    }

    // The cast requires the layout's root to be a TextView; any other root type throws
    // ClassCastException here.
    return new MockItemAreaTextBinding((TextView) rootView, text);
  }
}
