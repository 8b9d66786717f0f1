/*
 * Binds the material_item_group layout, which HomeItemMaterialBinding also binds as its nested
 * material_group child. bind requires count, cover, free, status and title to be present. The
 * binding keeps only the root ConstraintLayout, so its children are reached through getRoot.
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
 * Binding for the views of the layout R.layout.material_item_group.
 */
public final class MaterialItemGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind has already checked all five child arguments as non-null; only the root is stored.
   */
  private MaterialItemGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull ImageView cover, @NonNull TextView free, @NonNull TextView status,
      @NonNull TextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed with attachToParent false only gives layout parameters; true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.material_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialItemGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out and is reported by that name.
    int id;
    String missingId;
    missingId: {
      // When reached from HomeItemMaterialBinding.bind, a missing count here aborts that outer
      // bind with ID count.
      id = R.id.count;
      missingId = "count";
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cover;
      missingId = "cover";
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.free;
      missingId = "free";
      TextView free = rootView.findViewById(id);
      if (free == null) {
        break missingId;
      }

      id = R.id.status;
      missingId = "status";
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The title id is taken from butterknife.R, so the group's title view must use that id.
      id = butterknife.R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new MaterialItemGroupBinding((ConstraintLayout) rootView, count, cover, free, status,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
