/*
 * Holds the views of one inflated layout: its LinearLayout root and the TextView found by id
 * tv_text. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated view straight to bind.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlanex.android.tiku.R;

public final class TeachercnHxPluginUiTeacherZttzsab26ActivityWdfluf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private TeachercnHxPluginUiTeacherZttzsab26ActivityWdfluf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeachercnHxPluginUiTeacherZttzsab26ActivityWdfluf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeachercnHxPluginUiTeacherZttzsab26ActivityWdfluf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.teachercn_hx_plugin_ui_teacher_zttzsab26_activity_wdfluf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeachercnHxPluginUiTeacherZttzsab26ActivityWdfluf5Binding bind(@NonNull View rootView) {
    // A null lookup means the layout lacks tv_text; bind then throws NullPointerException naming
    // the field tvText instead of returning a binding with a missing view.
    TextView textView = (TextView) rootView.findViewById(R.id.tv_text);
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvText"));
    }
    // The cast expects the root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new TeachercnHxPluginUiTeacherZttzsab26ActivityWdfluf5Binding((LinearLayout) rootView,
        textView);
  }
}
