/*
 * Binds the item_wrong_question_chapter layout, whose root is a RelativeLayout, to five required
 * children, including a TreeNodeView and a nested RelativeLayout. inflate builds the tree and
 * passes it to bind. bind looks each child up in order and throws a NullPointerException naming
 * the first missing one; otherwise it returns a binding of final references into that tree.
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
import com.lorlanex.android.tiku.common.ui.tree.TreeNodeView;

public final class ItemWrongQuestionChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout llytItem;

  /**
   * Typed as TreeNodeView, so the layout must declare that class under rlyt_navi for the lookup's
   * cast to succeed.
   */
  @NonNull
  public final TreeNodeView rlytNavi;

  @NonNull
  public final TextView totalErrorCount;

  @NonNull
  public final TextView tvTitle;

  private ItemWrongQuestionChapterBinding(@NonNull RelativeLayout root, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout llytItem, @NonNull TreeNodeView rlytNavi,
      @NonNull TextView totalErrorCount, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.llytItem = llytItem;
    this.rlytNavi = rlytNavi;
    this.totalErrorCount = totalErrorCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWrongQuestionChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongQuestionChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the layout root is returned itself; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_wrong_question_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongQuestionChapterBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "llytItem";
      RelativeLayout llytItem = rootView.findViewById(R.id.llyt_item);
      if (llytItem == null) {
        break missingId;
      }

      missingId = "rlytNavi";
      // findViewById casts the result to TreeNodeView at runtime. A different view class under
      // this id throws ClassCastException rather than taking the null branch.
      TreeNodeView rlytNavi = rootView.findViewById(R.id.rlyt_navi);
      if (rlytNavi == null) {
        break missingId;
      }

      missingId = "totalErrorCount";
      // total_error_count comes from the com.android.tiku.teacher R class; the other four ids use
      // this package's R.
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemWrongQuestionChapterBinding((RelativeLayout) rootView, ivArrow, llytItem,
          rlytNavi, totalErrorCount, tvTitle);
    }
    // For example, if llyt_item is missing, only the iv_arrow lookup passes and the message ends
    // with "llytItem".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
