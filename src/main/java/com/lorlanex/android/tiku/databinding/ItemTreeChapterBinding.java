/*
 * Binds the item_tree_chapter layout, whose root is a ConstraintLayout, to four required children.
 * inflate creates the tree and delegates to bind. bind looks the children up in order and throws a
 * NullPointerException naming the first that is absent; otherwise it builds the binding from final
 * references.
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

import com.lorlanex.android.tiku.R;

public final class ItemTreeChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView middleImg;

  /**
   * Typed as plain View, so any view class under top_divider is accepted without a narrowing cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView totalErrorCount;

  @NonNull
  public final TextView tvTitle;

  private ItemTreeChapterBinding(@NonNull ConstraintLayout root, @NonNull ImageView middleImg,
      @NonNull View topDivider, @NonNull TextView totalErrorCount, @NonNull TextView tvTitle) {
    this.root = root;
    this.middleImg = middleImg;
    this.topDivider = topDivider;
    this.totalErrorCount = totalErrorCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTreeChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_tree_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeChapterBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "middleImg";
      ImageView middleImg = rootView.findViewById(R.id.middle_img);
      if (middleImg == null) {
        break missingId;
      }

      missingId = "topDivider";
      View topDivider = rootView.findViewById(R.id.top_divider);
      if (topDivider == null) {
        break missingId;
      }

      missingId = "totalErrorCount";
      // total_error_count comes from the com.android.tiku.teacher R class, while the other three
      // ids use this package's R.
      TextView totalErrorCount =
          rootView.findViewById(com.android.tiku.teacher.R.id.total_error_count);
      if (totalErrorCount == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTreeChapterBinding((ConstraintLayout) rootView, middleImg, topDivider,
          totalErrorCount, tvTitle);
    }
    // For example, if tv_title is missing, the three earlier lookups succeed and the message ends
    // with "tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
