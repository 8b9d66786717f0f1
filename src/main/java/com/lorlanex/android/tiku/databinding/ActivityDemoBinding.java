/*
 * Gives typed access to a layout with an address text field and a button. inflate creates the
 * layout and passes its root to bind. bind looks up the field and then the button, and builds the
 * binding only when both exist; otherwise it throws, naming the one it did not find.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;

public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final Button btnOpenBrowse;

  private ActivityDemoBinding(@NonNull ConstraintLayout rootView, @NonNull EditText address,
      @NonNull Button btnOpenBrowse) {
    this.rootView = rootView;
    this.address = address;
    this.btnOpenBrowse = btnOpenBrowse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; attaching,
    // if requested, follows.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "address";
      EditText address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      missingId = "btnOpenBrowse";
      // Checked only after address is found, so a layout missing both views reports "address".
      Button btnOpenBrowse = rootView.findViewById(R.id.btn_open_browse);
      if (btnOpenBrowse == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityDemoBinding((ConstraintLayout) rootView, address, btnOpenBrowse);
    }
    // The message is the fixed prefix plus the field name, for example "Missing required view with
    // ID: btnOpenBrowse".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
