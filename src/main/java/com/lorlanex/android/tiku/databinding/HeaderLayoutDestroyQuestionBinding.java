/*
 * Binds the header_layout_destroy_question layout, whose root is a RelativeLayout, to three
 * required child views. inflate builds the tree and delegates to bind, which checks each child in
 * order and throws a NullPointerException naming the first one that is absent. The finished
 * binding only holds final references and adds no behaviour of its own.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlanex.android.tiku.R;

public final class HeaderLayoutDestroyQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout destroyQuestionView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView resolveTotalCount;

  private HeaderLayoutDestroyQuestionBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout destroyQuestionView, @NonNull ImageView ivArrow,
      @NonNull TextView resolveTotalCount) {
    this.root = root;
    this.destroyQuestionView = destroyQuestionView;
    this.ivArrow = ivArrow;
    this.resolveTotalCount = resolveTotalCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderLayoutDestroyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutDestroyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the result is the layout root itself; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.header_layout_destroy_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutDestroyQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "destroyQuestionView";
      // destroy_question_view and resolve_total_count come from the com.android.tiku.teacher R
      // class, while iv_arrow uses this package's R. The layout must contain views matching both
      // sets of ids.
      RelativeLayout destroyQuestionView =
          rootView.findViewById(com.android.tiku.teacher.R.id.destroy_question_view);
      if (destroyQuestionView == null) {
        break missingId;
      }

      missingId = "ivArrow";
      // findViewById searches only this tree, so the iv_arrow id, which other layouts also use,
      // cannot pick up a view from elsewhere.
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "resolveTotalCount";
      TextView resolveTotalCount =
          rootView.findViewById(com.android.tiku.teacher.R.id.resolve_total_count);
      if (resolveTotalCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new HeaderLayoutDestroyQuestionBinding((RelativeLayout) rootView, destroyQuestionView,
          ivArrow, resolveTotalCount);
    }
    // missingId holds the name set just before the failing lookup; for example, a missing iv_arrow
    // gives a message ending in "ivArrow".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
