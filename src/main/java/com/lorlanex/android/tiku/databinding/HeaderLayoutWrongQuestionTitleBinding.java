/*
 * Binds the header_layout_wrong_question_title layout, whose root is a LinearLayout, to three
 * required children: an arrow image, a title container and an error-count text. inflate creates
 * the tree and hands it to bind, which looks the children up in order and fails fast with a
 * NullPointerException naming the first missing one. The instance holds final references only.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlanex.android.tiku.R;

public final class HeaderLayoutWrongQuestionTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final TextView totalErrorCount;

  private HeaderLayoutWrongQuestionTitleBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llTitleContainer,
      @NonNull TextView totalErrorCount) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.llTitleContainer = llTitleContainer;
    this.totalErrorCount = totalErrorCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderLayoutWrongQuestionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutWrongQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the layout root is returned itself; addView runs only for
    // attachToParent true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.header_layout_wrong_question_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutWrongQuestionTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "ivArrow";
      // iv_arrow comes from this package's R, while the next two ids come from the
      // com.android.tiku.teacher R class.
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "llTitleContainer";
      LinearLayout llTitleContainer =
          rootView.findViewById(com.android.tiku.teacher.R.id.ll_title_container);
      if (llTitleContainer == null) {
        break missingId;
      }

      missingId = "totalErrorCount";
      TextView totalErrorCount =
          rootView.findViewById(com.android.tiku.teacher.R.id.total_error_count);
      if (totalErrorCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException before a binding
      // exists.
      return new HeaderLayoutWrongQuestionTitleBinding((LinearLayout) rootView, ivArrow,
          llTitleContainer, totalErrorCount);
    }
    // For example, if only total_error_count is missing, the first two lookups pass and the
    // message ends with "totalErrorCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
