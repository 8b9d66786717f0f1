/*
 * Binds the home_item_material layout. bind first binds the nested material_group child with
 * MaterialItemGroupBinding, then looks up the more and sectionTitle text views. Only those two
 * text views and the root are kept; inflate builds the tree and delegates to bind.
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

/**
 * Binding for the views of the layout R.layout.home_item_material.
 */
public final class HomeItemMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView sectionTitle;

  private HomeItemMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialItemGroupBinding materialGroup, @NonNull TextView more,
      @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.more = more;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a non-null parent only supplies layout parameters. With true, the
    // parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.home_item_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMaterialBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out and is reported by that name.
    int id;
    String missingId;
    missingId: {
      id = R.id.material_group;
      missingId = "materialGroup";
      View materialGroup = rootView.findViewById(id);
      if (materialGroup == null) {
        break missingId;
      }
      // The nested bind checks the group's five children before more is searched. A layout lacking
      // the group's count view throws with ID count from inside this call.
      MaterialItemGroupBinding binding_materialGroup = MaterialItemGroupBinding.bind(materialGroup);

      id = R.id.more;
      missingId = "more";
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.section_title;
      missingId = "sectionTitle";
      TextView sectionTitle = rootView.findViewById(id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be the ConstraintLayout root of home_item_material.
      return new HomeItemMaterialBinding((ConstraintLayout) rootView, binding_materialGroup, more,
          sectionTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
