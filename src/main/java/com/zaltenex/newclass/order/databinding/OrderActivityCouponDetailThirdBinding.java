/*
 * Binds the coupon detail layout, whose root is a RelativeLayout, to typed view references.
 * inflate creates the view tree from the layout resource and hands it to bind. bind looks up
 * sixteen ids in a fixed order and stops at the first one that is absent. On success the private
 * constructor keeps the root plus eleven child views as public final fields for the screen to
 * fill.
 */
package com.zaltenex.newclass.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltenex.newclass.order.R;
import com.lorlanex.android.platform.widgets.LoadingDataStatusView;
import com.lorlanex.android.platform.widgets.TitleBar;

public final class OrderActivityCouponDetailThirdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LoadingDataStatusView statusView;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textCopyCode;

  @NonNull
  public final TextView textRule;

  @NonNull
  public final TextView tvActiveNoStart;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives every view that bind looked up, but only the ones assigned below become fields; the
   * other parameters serve only bind's presence check.
   */
  private OrderActivityCouponDetailThirdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDashDivider, @NonNull ImageView ivDotLeft,
      @NonNull ImageView ivDotRight, @NonNull ImageView ivStatus,
      @NonNull LoadingDataStatusView statusView, @NonNull TextView textCode,
      @NonNull TextView textCopyCode, @NonNull TextView textRule,
      @NonNull TextView textRuleTitle, @NonNull TitleBar titleBar,
      @NonNull TextView tvActiveNoStart, @NonNull TextView tvCouponCondition,
      @NonNull TextView tvCouponType, @NonNull TextView tvDesc, @NonNull TextView tvRule,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.statusView = statusView;
    this.textCode = textCode;
    this.textCopyCode = textCopyCode;
    this.textRule = textRule;
    this.tvActiveNoStart = tvActiveNoStart;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponType = tvCouponType;
    this.tvDesc = tvDesc;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static OrderActivityCouponDetailThirdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityCouponDetailThirdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the inflater returns the layout root itself and it can be
    // bound; a non-null parent still supplies layout params. Attaching is done by hand afterwards,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_activity_coupon_detail_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityCouponDetailThirdBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress; missingId is set only when a lookup
    // fails, just before leaving the block.
    int id;
    String missingId;
    // In this labelled block, each failed lookup breaks out to the throw after the block, while a
    // full pass returns from inside it, so the throw is reached only when a view is missing. For
    // example, if tv_desc is absent, the first thirteen lookups succeed, missingId becomes
    // "tvDesc", and the two later lookups are never tried.
    missingId: {
      id = R.id.iv_dash_divider;
      ImageView ivDashDivider = rootView.findViewById(id);
      if (ivDashDivider == null) {
        missingId = "ivDashDivider";
        break missingId;
      }

      id = R.id.iv_dot_left;
      ImageView ivDotLeft = rootView.findViewById(id);
      if (ivDotLeft == null) {
        missingId = "ivDotLeft";
        break missingId;
      }

      id = R.id.iv_dot_right;
      ImageView ivDotRight = rootView.findViewById(id);
      if (ivDotRight == null) {
        missingId = "ivDotRight";
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        missingId = "ivStatus";
        break missingId;
      }

      id = R.id.status_view;
      // findViewById returns the type inferred from the variable, so a view that has this id but a
      // different class fails here with ClassCastException instead of the missing-view exception.
      LoadingDataStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        missingId = "statusView";
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = rootView.findViewById(id);
      if (textCode == null) {
        missingId = "textCode";
        break missingId;
      }

      id = R.id.text_copy_code;
      TextView textCopyCode = rootView.findViewById(id);
      if (textCopyCode == null) {
        missingId = "textCopyCode";
        break missingId;
      }

      id = R.id.text_rule;
      TextView textRule = rootView.findViewById(id);
      if (textRule == null) {
        missingId = "textRule";
        break missingId;
      }

      id = R.id.text_rule_title;
      TextView textRuleTitle = rootView.findViewById(id);
      if (textRuleTitle == null) {
        missingId = "textRuleTitle";
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        missingId = "titleBar";
        break missingId;
      }

      id = R.id.tv_active_no_start;
      TextView tvActiveNoStart = rootView.findViewById(id);
      if (tvActiveNoStart == null) {
        missingId = "tvActiveNoStart";
        break missingId;
      }

      id = R.id.tv_coupon_condition;
      TextView tvCouponCondition = rootView.findViewById(id);
      if (tvCouponCondition == null) {
        missingId = "tvCouponCondition";
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = rootView.findViewById(id);
      if (tvCouponType == null) {
        missingId = "tvCouponType";
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        missingId = "tvDesc";
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        missingId = "tvRule";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException even when all sixteen ids were found.
      return new OrderActivityCouponDetailThirdBinding((RelativeLayout) rootView, ivDashDivider,
          ivDotLeft, ivDotRight, ivStatus, statusView, textCode, textCopyCode, textRule,
          textRuleTitle, titleBar, tvActiveNoStart, tvCouponCondition, tvCouponType, tvDesc, tvRule,
          tvTime);
    }
    // Reached only after a failed lookup; the message carries the camel-case view name, not the
    // numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
