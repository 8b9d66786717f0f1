/*
 * Binds the material_item_pack layout. bind finds category_name, cover and title under a
 * ConstraintLayout root and returns a binding exposing all three. inflate creates the tree and
 * delegates to bind.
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

/**
 * Binding for the views of the layout R.layout.material_item_pack.
 */
public final class MaterialItemPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  private MaterialItemPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryName, @NonNull ImageView cover, @NonNull TextView title) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.cover = cover;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialItemPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters unless attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.material_item_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialItemPackBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out and is reported by that name.
    int id;
    String missingId;
    missingId: {
      id = R.id.category_name;
      missingId = "categoryName";
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      // Uses the same R.id.cover as material_item_group, but findViewById searches only this
      // root's tree, so the two layouts do not clash.
      id = R.id.cover;
      missingId = "cover";
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // title comes from butterknife.R; if it is missing, the first two lookups succeed and the
      // message names title.
      id = butterknife.R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires a ConstraintLayout root.
      return new MaterialItemPackBinding((ConstraintLayout) rootView, categoryName, cover, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
