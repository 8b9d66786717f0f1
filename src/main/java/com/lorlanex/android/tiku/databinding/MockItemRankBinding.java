/*
 * Binds the mock_item_rank layout, rooted at a ConstraintLayout. It exposes an empty-state
 * TextView and ImageView, a content LinearLayout, the rank_2 and rank_3 containers, and numbered
 * nickname and score TextViews for suffixes 1 to 3. Both inflate overloads end in bind. bind runs
 * twelve lookups in a fixed order and builds the binding only when all of them succeed. Otherwise
 * it throws NullPointerException naming the first view it did not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;

public final class MockItemRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView nickName1;

  @NonNull
  public final TextView nickName2;

  @NonNull
  public final TextView nickName3;

  @NonNull
  public final LinearLayout rank2;

  @NonNull
  public final LinearLayout rank3;

  @NonNull
  public final LinearLayout rankContent;

  @NonNull
  public final ImageView rankEmpty;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score3;

  private MockItemRankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyText,
      @NonNull TextView nickName1, @NonNull TextView nickName2, @NonNull TextView nickName3,
      @NonNull LinearLayout rank1, @NonNull LinearLayout rank2, @NonNull LinearLayout rank3,
      @NonNull LinearLayout rankContent, @NonNull ImageView rankEmpty, @NonNull TextView score1,
      @NonNull TextView score2, @NonNull TextView score3) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.nickName1 = nickName1;
    this.nickName2 = nickName2;
    this.nickName3 = nickName3;
    this.rank2 = rank2;
    this.rank3 = rank3;
    this.rankContent = rankContent;
    this.rankEmpty = rankEmpty;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for inflating with no parent and no attaching. Because parent is null, the inflater
   * has no parent from which to create layout parameters for the root, and addView is never
   * reached.
   */
  @NonNull
  public static MockItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The false flag matters here. A true value with this null parent would throw
    // NullPointerException at parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the view by hand returns the new root instead of parent,
    // so bind searches the right tree.
    View root = inflater.inflate(R.layout.mock_item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockItemRankBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups follow this order: empty_text, the three nick_name IDs, the three rank IDs,
    // rank_content, rank_empty, then the three score IDs. For example, if rank_2 and score_3 are
    // both absent, the message names rank2 only.
    missingId: {
      TextView emptyText = (TextView) rootView.findViewById(R.id.empty_text);
      if (emptyText == null) {
        missingId = "emptyText";
        break missingId;
      }
      TextView nickName1 = (TextView) rootView.findViewById(R.id.nick_name_1);
      if (nickName1 == null) {
        missingId = "nickName1";
        break missingId;
      }
      TextView nickName2 = (TextView) rootView.findViewById(R.id.nick_name_2);
      if (nickName2 == null) {
        missingId = "nickName2";
        break missingId;
      }
      TextView nickName3 = (TextView) rootView.findViewById(R.id.nick_name_3);
      if (nickName3 == null) {
        missingId = "nickName3";
        break missingId;
      }
      // rank_1 is checked like rank_2 and rank_3, so bind fails when it is absent. A view with
      // this ID that is not a LinearLayout throws ClassCastException at the cast, before the null
      // check runs.
      LinearLayout rank1 = (LinearLayout) rootView.findViewById(R.id.rank_1);
      if (rank1 == null) {
        missingId = "rank1";
        break missingId;
      }
      LinearLayout rank2 = (LinearLayout) rootView.findViewById(R.id.rank_2);
      if (rank2 == null) {
        missingId = "rank2";
        break missingId;
      }
      LinearLayout rank3 = (LinearLayout) rootView.findViewById(R.id.rank_3);
      if (rank3 == null) {
        missingId = "rank3";
        break missingId;
      }
      // rank_content is cast to LinearLayout like the rank containers, so the same type rule
      // applies to it.
      LinearLayout rankContent = (LinearLayout) rootView.findViewById(R.id.rank_content);
      if (rankContent == null) {
        missingId = "rankContent";
        break missingId;
      }
      // rank_empty must be an ImageView for the cast to succeed.
      ImageView rankEmpty = (ImageView) rootView.findViewById(R.id.rank_empty);
      if (rankEmpty == null) {
        missingId = "rankEmpty";
        break missingId;
      }
      TextView score1 = (TextView) rootView.findViewById(R.id.score_1);
      if (score1 == null) {
        missingId = "score1";
        break missingId;
      }
      TextView score2 = (TextView) rootView.findViewById(R.id.score_2);
      if (score2 == null) {
        missingId = "score2";
        break missingId;
      }
      TextView score3 = (TextView) rootView.findViewById(R.id.score_3);
      if (score3 == null) {
        missingId = "score3";
        break missingId;
      }
      // Every lookup has succeeded by this point, so each of the twelve child arguments passed
      // with the root is non-null.
      return new MockItemRankBinding((ConstraintLayout) rootView, emptyText, nickName1, nickName2,
          nickName3, rank1, rank2, rank3, rankContent, rankEmpty, score1, score2, score3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
