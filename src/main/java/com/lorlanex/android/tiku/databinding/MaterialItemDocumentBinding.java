/*
 * Binds the material_item_document layout: a FrameLayout root with a SwipeLayout, a check box,
 * delete and download text, size and title text, a divider and an icon. bind resolves all eight
 * children in order and throws on the first missing one. Six children are kept as fields, while
 * divider and icon are only checked.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;
import com.daimajia.swipe.SwipeLayout;

/**
 * Binding for the views of the layout R.layout.material_item_document.
 */
public final class MaterialItemDocumentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView downloadSee;

  @NonNull
  public final TextView size;

  /**
   * The SwipeLayout from com.daimajia.swipe, held so callers can reach the swipe container
   * directly.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView title;

  private MaterialItemDocumentBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView delete, @NonNull View divider, @NonNull TextView downloadSee,
      @NonNull ImageView icon, @NonNull TextView size, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.delete = delete;
    this.downloadSee = downloadSee;
    this.size = size;
    this.swipeLayout = swipeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent is used only for layout parameters; when true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.material_item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialItemDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out and is reported by that name.
    int id;
    String missingId;
    missingId: {
      // Example: if check_box is present but delete is absent, the message is Missing required
      // view with ID: delete and the remaining six are not searched.
      id = R.id.checkBox;
      missingId = "checkBox";
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.delete;
      missingId = "delete";
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // Found as a plain View, so any widget class under this id passes the check.
      id = R.id.divider;
      missingId = "divider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.download_see;
      missingId = "downloadSee";
      TextView downloadSee = rootView.findViewById(id);
      if (downloadSee == null) {
        break missingId;
      }

      // The icon and title ids come from butterknife.R rather than the app's R, so the layout's
      // views must carry those ids.
      id = butterknife.R.id.icon;
      missingId = "icon";
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.size;
      missingId = "size";
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      missingId = "swipeLayout";
      SwipeLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Needs the root to be a FrameLayout; any other root type throws ClassCastException.
      return new MaterialItemDocumentBinding((FrameLayout) rootView, checkBox, delete, divider,
          downloadSee, icon, size, swipeLayout, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
