/*
 * Binds the item_select_exam_union layout: a TagFlowLayout, a collapse icon, a shadow image and
 * title and subtitle text under a ConstraintLayout root. inflate builds the tree and delegates to
 * bind. bind looks up the five children in order and exposes every one of them as a public field.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.widgets.flowlayout.TagFlowLayout;

/**
 * Binding for the views of the layout R.layout.item_select_exam_union.
 */
public final class ItemSelectExamUnionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemSelectExamUnionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout flowLayout, @NonNull ImageView ivCollapse, @NonNull ImageView shadow,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.ivCollapse = ivCollapse;
    this.shadow = shadow;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectExamUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_select_exam_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectExamUnionBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out and is reported by that name.
    int id;
    String missingId;
    missingId: {
      // Whatever view carries flow_layout is assigned to TagFlowLayout, so a different class under
      // that id fails with ClassCastException rather than the missing-view message.
      id = R.id.flow_layout;
      missingId = "flowLayout";
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_collapse;
      missingId = "ivCollapse";
      ImageView ivCollapse = rootView.findViewById(id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.shadow;
      missingId = "shadow";
      ImageView shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      missingId = "tvSubtitle";
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Checked last: if only tv_title is missing, four lookups succeed and the message names
      // tvTitle.
      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded here; the cast needs the root to be a ConstraintLayout.
      return new ItemSelectExamUnionBinding((ConstraintLayout) rootView, flowLayout, ivCollapse,
          shadow, tvSubtitle, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
