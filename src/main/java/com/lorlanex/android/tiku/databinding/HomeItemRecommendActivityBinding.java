/*
 * Binds the home_item_recommend_activity layout: a CircleImageView and a TextView under a
 * LinearLayout root. inflate builds the tree and calls bind, which throws a NullPointerException
 * naming the first view it cannot find.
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

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.CircleImageView;

/**
 * Binding for the views of the layout R.layout.home_item_recommend_activity.
 */
public final class HomeItemRecommendActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView text;

  private HomeItemRecommendActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_recommend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecommendActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out and is reported by that name.
    int id;
    String missingId;
    missingId: {
      // The image id comes from com.yy.argo.R, not the app's R. If this view is missing, the
      // message ends with image and text is never searched.
      id = com.yy.argo.R.id.image;
      missingId = "image";
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The text id comes from butterknife.R, so the layout's text view must carry that id.
      id = butterknife.R.id.text;
      missingId = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new HomeItemRecommendActivityBinding((LinearLayout) rootView, image, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
