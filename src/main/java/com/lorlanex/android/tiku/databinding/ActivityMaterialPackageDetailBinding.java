/*
 * Binds the material-package detail layout and exposes a download text, a select-all text, an
 * option group, a list and a title bar. inflate builds the layout and delegates to bind. bind
 * checks six IDs in order and either constructs the binding with the ConstraintLayout root or
 * throws, naming the first view it could not find.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.widgets.TitleBar;

public final class ActivityMaterialPackageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView download;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references at once.
   */
  @NonNull
  public final Group gOption;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMaterialPackageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView download, @NonNull Group gOption, @NonNull View optionDivider,
      @NonNull RecyclerView recycleView, @NonNull TextView selectAll, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.download = download;
    this.gOption = gOption;
    this.recycleView = recycleView;
    this.selectAll = selectAll;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the ConstraintLayout root rather than parent; parent
    // still provides layout params when given.
    View root = inflater.inflate(R.layout.activity_material_package_detail, parent, false);
    if (attachToParent) {
      // Added only on request and before bind runs, so parent must be non-null if attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialPackageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "download";
      TextView download = rootView.findViewById(R.id.download);
      if (download == null) {
        break missingId;
      }

      missingId = "gOption";
      Group gOption = rootView.findViewById(R.id.g_option);
      if (gOption == null) {
        break missingId;
      }

      missingId = "optionDivider";
      // optionDivider must exist for bind to succeed; if it is absent, the exception names
      // "optionDivider".
      View optionDivider = rootView.findViewById(R.id.option_divider);
      if (optionDivider == null) {
        break missingId;
      }

      missingId = "recycleView";
      RecyclerView recycleView = rootView.findViewById(R.id.recycleView);
      if (recycleView == null) {
        break missingId;
      }

      missingId = "selectAll";
      TextView selectAll = rootView.findViewById(R.id.select_all);
      if (selectAll == null) {
        break missingId;
      }

      missingId = "titleBar";
      // A title bar placed under a different ID fails here with missingId "titleBar".
      TitleBar titleBar = rootView.findViewById(com.fenqile.fql_pay.R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other top view type throws
      // ClassCastException.
      return new ActivityMaterialPackageDetailBinding((ConstraintLayout) rootView, download, gOption,
          optionDivider, recycleView, selectAll, titleBar);
    }
    // Example: with select_all removed but the other five views present, bind stops at the fifth
    // check and throws "Missing required view with ID: selectAll".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
