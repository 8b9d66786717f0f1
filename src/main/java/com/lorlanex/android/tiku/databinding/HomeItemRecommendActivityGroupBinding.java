/*
 * Binds the home_item_recommend_activity_group layout, a FrameLayout root holding one
 * RecyclerView. inflate creates the tree and bind finds the list by id, then returns the binding
 * or throws if the list is absent.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;

/**
 * Binding for the views of the layout R.layout.home_item_recommend_activity_group.
 */
public final class HomeItemRecommendActivityGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child exposed; its name matches both R.id.recycleView and the name reported when the
   * lookup fails.
   */
  @NonNull
  public final RecyclerView recycleView;

  private HomeItemRecommendActivityGroupBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRecommendActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here only lends layout parameters; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.home_item_recommend_activity_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecommendActivityGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out and is reported by that name.
    int id;
    String missingId;
    missingId: {
      id = R.id.recycleView;
      missingId = "recycleView";
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new HomeItemRecommendActivityGroupBinding((FrameLayout) rootView, recycleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
