/*
 * Binds the item_tree_knowledge layout, whose root is a ConstraintLayout, to four required
 * children. It follows the same lookup order as the chapter item binding, but the title is typed
 * as MediumBoldTextView. inflate builds the tree and calls bind, which checks the views one by one
 * and throws a NullPointerException naming the first missing field. The binding keeps only final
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

import com.lorlanex.android.platform.widgets.text.MediumBoldTextView;
import com.lorlanex.android.tiku.R;

public final class ItemTreeKnowledgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView middleImg;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView totalErrorCount;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemTreeKnowledgeBinding(@NonNull ConstraintLayout root, @NonNull ImageView middleImg,
      @NonNull View topDivider, @NonNull TextView totalErrorCount,
      @NonNull MediumBoldTextView tvTitle) {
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
  public static ItemTreeKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the layout root is returned itself; addView runs only for
    // attachToParent true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tree_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeKnowledgeBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "middleImg";
      ImageView middleImg = rootView.findViewById(R.id.middle_img);
      if (middleImg == null) {
        break missingId;
      }

      missingId = "topDivider";
      // top_divider is bound as plain View, so its declared class in the layout does not matter
      // here.
      View topDivider = rootView.findViewById(R.id.top_divider);
      if (topDivider == null) {
        break missingId;
      }

      missingId = "totalErrorCount";
      // This id comes from the com.android.tiku.teacher R class rather than this package's R.
      TextView totalErrorCount =
          rootView.findViewById(com.android.tiku.teacher.R.id.total_error_count);
      if (totalErrorCount == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // The generic findViewById casts to MediumBoldTextView at runtime. A plain TextView under
      // tv_title throws ClassCastException instead of reaching the null check.
      MediumBoldTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTreeKnowledgeBinding((ConstraintLayout) rootView, middleImg, topDivider,
          totalErrorCount, tvTitle);
    }
    // missingId holds the name set just before the failed lookup; for example, a missing
    // middle_img gives "middleImg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
