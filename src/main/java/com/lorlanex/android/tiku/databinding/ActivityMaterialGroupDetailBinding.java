/*
 * Binds the material-group detail layout, whose top view is a LinearLayout, and exposes its
 * panels, texts, round images, a tab strip and a list as fields. Both inflate overloads end in
 * bind, which looks up 31 views in a fixed order. It stops at the first missing view by throwing a
 * NullPointerException that names it. When all are found, the root is cast to LinearLayout and
 * passed with the views to the private constructor, and the public final fields give callers those
 * views. A binding holds no state beyond these references and cannot change once built.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lorlanex.android.platform.widgets.TitleBar;
import com.lorlanex.android.platform.widgets.tabLayout.TabLayout;
import com.lorlanex.android.tiku.common.ui.CircleImageView;

public final class ActivityMaterialGroupDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group gGroupTips;

  @NonNull
  public final TextView groupTips;

  @NonNull
  public final View groupTipsDividerEnd;

  @NonNull
  public final View groupTipsDividerStart;

  /**
   * Three separate image slots of the custom CircleImageView type; bind requires all three, so a
   * layout with fewer fails.
   */
  @NonNull
  public final CircleImageView header1;

  @NonNull
  public final CircleImageView header2;

  @NonNull
  public final CircleImageView header3;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ConstraintLayout headerPanel;

  @NonNull
  public final ImageView moreTab;

  @NonNull
  public final TextView openGroup;

  @NonNull
  public final TextView openGroupCount;

  @NonNull
  public final TextView optionMore;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView remainCount;

  @NonNull
  public final TextView ruleMemberCount;

  @NonNull
  public final ConstraintLayout rulePanel;

  @NonNull
  public final TextView ruleTime;

  @NonNull
  public final TextView seeMaterial;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView timeCountDownText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSuccessMessage;

  /**
   * The parameters follow the lookup order in bind, so adding a view means updating the parameter
   * list and the constructor call in bind together.
   */
  private ActivityMaterialGroupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull View divider, @NonNull Group gGroupTips,
      @NonNull ConstraintLayout groupPanel, @NonNull FrameLayout groupRuleMemberPanel,
      @NonNull TextView groupTips, @NonNull View groupTipsDividerEnd,
      @NonNull View groupTipsDividerStart, @NonNull CircleImageView header1,
      @NonNull CircleImageView header2, @NonNull CircleImageView header3,
      @NonNull ImageView headerImage, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout headerPanel, @NonNull CoordinatorLayout mainContent,
      @NonNull ImageView moreTab, @NonNull TextView openGroup, @NonNull TextView openGroupCount,
      @NonNull TextView optionMore, @NonNull ConstraintLayout packPanel,
      @NonNull RecyclerView recycleView, @NonNull TextView remainCount,
      @NonNull TextView ruleMemberCount, @NonNull ConstraintLayout rulePanel,
      @NonNull TextView ruleTime, @NonNull TextView seeMaterial, @NonNull TabLayout tabLayout,
      @NonNull TextView timeCountDownText, @NonNull TextView title, @NonNull TitleBar titleBar,
      @NonNull TextView tvSuccessMessage) {
    this.rootView = rootView;
    this.gGroupTips = gGroupTips;
    this.groupTips = groupTips;
    this.groupTipsDividerEnd = groupTipsDividerEnd;
    this.groupTipsDividerStart = groupTipsDividerStart;
    this.header1 = header1;
    this.header2 = header2;
    this.header3 = header3;
    this.headerImage = headerImage;
    this.headerPanel = headerPanel;
    this.moreTab = moreTab;
    this.openGroup = openGroup;
    this.openGroupCount = openGroupCount;
    this.optionMore = optionMore;
    this.recycleView = recycleView;
    this.remainCount = remainCount;
    this.ruleMemberCount = ruleMemberCount;
    this.rulePanel = rulePanel;
    this.ruleTime = ruleTime;
    this.seeMaterial = seeMaterial;
    this.tabLayout = tabLayout;
    this.timeCountDownText = timeCountDownText;
    this.title = title;
    this.tvSuccessMessage = tvSuccessMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the root then has no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the LinearLayout root itself, which bind needs;
    // with true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_material_group_detail, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a view is missing, the NullPointerException is thrown
      // with the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialGroupDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      // Every name is set just before its lookup, so whichever break fires leaves that view's
      // field name in missingId.
      missingId = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "gGroupTips";
      // If a view with this ID exists but is not a Group, the assignment throws ClassCastException
      // instead of reporting the view as missing.
      Group gGroupTips = rootView.findViewById(R.id.g_group_tips);
      if (gGroupTips == null) {
        break missingId;
      }

      missingId = "groupPanel";
      ConstraintLayout groupPanel = rootView.findViewById(R.id.group_panel);
      if (groupPanel == null) {
        break missingId;
      }

      missingId = "groupRuleMemberPanel";
      // groupRuleMemberPanel must be a FrameLayout or a subclass of it for this assignment to
      // succeed.
      FrameLayout groupRuleMemberPanel = rootView.findViewById(R.id.group_rule_member_panel);
      if (groupRuleMemberPanel == null) {
        break missingId;
      }

      missingId = "groupTips";
      TextView groupTips = rootView.findViewById(R.id.group_tips);
      if (groupTips == null) {
        break missingId;
      }

      missingId = "groupTipsDividerEnd";
      View groupTipsDividerEnd = rootView.findViewById(R.id.group_tips_divider_end);
      if (groupTipsDividerEnd == null) {
        break missingId;
      }

      missingId = "groupTipsDividerStart";
      View groupTipsDividerStart = rootView.findViewById(R.id.group_tips_divider_start);
      if (groupTipsDividerStart == null) {
        break missingId;
      }

      missingId = "header1";
      // header1 to header3 are checked one by one; with only header1 present, bind exits at the
      // next check with missingId "header2".
      CircleImageView header1 = rootView.findViewById(R.id.header1);
      if (header1 == null) {
        break missingId;
      }

      missingId = "header2";
      CircleImageView header2 = rootView.findViewById(R.id.header2);
      if (header2 == null) {
        break missingId;
      }

      missingId = "header3";
      CircleImageView header3 = rootView.findViewById(R.id.header3);
      if (header3 == null) {
        break missingId;
      }

      missingId = "headerImage";
      ImageView headerImage = rootView.findViewById(R.id.header_image);
      if (headerImage == null) {
        break missingId;
      }

      missingId = "headerLayout";
      ConstraintLayout headerLayout = rootView.findViewById(R.id.header_layout);
      if (headerLayout == null) {
        break missingId;
      }

      missingId = "headerPanel";
      ConstraintLayout headerPanel = rootView.findViewById(R.id.header_panel);
      if (headerPanel == null) {
        break missingId;
      }

      missingId = "mainContent";
      CoordinatorLayout mainContent = rootView.findViewById(R.id.main_content);
      if (mainContent == null) {
        break missingId;
      }

      missingId = "moreTab";
      ImageView moreTab = rootView.findViewById(R.id.more_tab);
      if (moreTab == null) {
        break missingId;
      }

      missingId = "openGroup";
      TextView openGroup = rootView.findViewById(R.id.open_group);
      if (openGroup == null) {
        break missingId;
      }

      missingId = "openGroupCount";
      TextView openGroupCount = rootView.findViewById(R.id.open_group_count);
      if (openGroupCount == null) {
        break missingId;
      }

      missingId = "optionMore";
      TextView optionMore = rootView.findViewById(R.id.option_more);
      if (optionMore == null) {
        break missingId;
      }

      missingId = "packPanel";
      ConstraintLayout packPanel = rootView.findViewById(R.id.pack_panel);
      if (packPanel == null) {
        break missingId;
      }

      missingId = "recycleView";
      // recycleView uses a camel-case resource ID, unlike most others here, so the layout must
      // declare exactly that name.
      RecyclerView recycleView = rootView.findViewById(R.id.recycleView);
      if (recycleView == null) {
        break missingId;
      }

      missingId = "remainCount";
      TextView remainCount = rootView.findViewById(R.id.remain_count);
      if (remainCount == null) {
        break missingId;
      }

      missingId = "ruleMemberCount";
      TextView ruleMemberCount = rootView.findViewById(R.id.rule_member_count);
      if (ruleMemberCount == null) {
        break missingId;
      }

      missingId = "rulePanel";
      ConstraintLayout rulePanel = rootView.findViewById(R.id.rule_panel);
      if (rulePanel == null) {
        break missingId;
      }

      missingId = "ruleTime";
      TextView ruleTime = rootView.findViewById(R.id.rule_time);
      if (ruleTime == null) {
        break missingId;
      }

      missingId = "seeMaterial";
      TextView seeMaterial = rootView.findViewById(R.id.see_material);
      if (seeMaterial == null) {
        break missingId;
      }

      missingId = "tabLayout";
      // tabLayout is the project's own TabLayout class; a layout that uses a different TabLayout
      // under this ID throws ClassCastException on assignment.
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "timeCountDownText";
      TextView timeCountDownText = rootView.findViewById(R.id.time_count_down_text);
      if (timeCountDownText == null) {
        break missingId;
      }

      missingId = "title";
      // The title ID comes from the butterknife library's R class; the view must still exist in
      // this layout under the ID that constant resolves to.
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(com.fenqile.fql_pay.R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvSuccessMessage";
      TextView tvSuccessMessage = rootView.findViewById(R.id.tv_success_message);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if the layout's
      // top view is not a LinearLayout.
      return new ActivityMaterialGroupDetailBinding((LinearLayout) rootView, appbar, divider,
          gGroupTips, groupPanel, groupRuleMemberPanel, groupTips, groupTipsDividerEnd,
          groupTipsDividerStart, header1, header2, header3, headerImage, headerLayout, headerPanel,
          mainContent, moreTab, openGroup, openGroupCount, optionMore, packPanel, recycleView,
          remainCount, ruleMemberCount, rulePanel, ruleTime, seeMaterial, tabLayout,
          timeCountDownText, title, titleBar, tvSuccessMessage);
    }
    // Worked example: a layout missing both rule_time and see_material throws "Missing required
    // view with ID: ruleTime", because ruleTime is checked first and the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
