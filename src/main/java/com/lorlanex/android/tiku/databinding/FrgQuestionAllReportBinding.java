/*
 * Binds the views of the frg_question_all_report layout to typed fields. inflate builds the view
 * tree and passes its root to bind, which looks up eight required child views by id and hands
 * them, with the root, to the private constructor. Lookups run in a fixed order, and the first one
 * that returns null stops the rest and raises a NullPointerException naming that field. Each
 * instance holds only final references into the one tree it was built from, so a new tree needs a
 * new binding.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlanex.android.platform.widgets.HackyViewPager;
import com.lorlanex.android.platform.widgets.tabLayout.TabLayout;
import com.lorlanex.android.tiku.R;

public final class FrgQuestionAllReportBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to LinearLayout there; getRoot returns it.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView btnTitleRight;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout iconAddCategory;

  @NonNull
  public final HackyViewPager pager;

  /**
   * A child LinearLayout with id root_view, separate from the private root field. bind keeps it in
   * the local rootView_ because its parameter is already named rootView.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textYear;

  private FrgQuestionAllReportBinding(@NonNull LinearLayout root,
      @NonNull ImageView btnTitleRight, @NonNull RelativeLayout header,
      @NonNull RelativeLayout iconAddCategory, @NonNull HackyViewPager pager,
      @NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull TextView textDate,
      @NonNull TextView textYear) {
    this.root = root;
    this.btnTitleRight = btnTitleRight;
    this.header = header;
    this.iconAddCategory = iconAddCategory;
    this.pager = pager;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.textDate = textDate;
    this.textYear = textYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FrgQuestionAllReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgQuestionAllReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent. addView then attaches it only when asked, and parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frg_question_all_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgQuestionAllReportBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "btnTitleRight";
      ImageView btnTitleRight = rootView.findViewById(R.id.btn_title_right);
      if (btnTitleRight == null) {
        break missingId;
      }

      missingId = "header";
      RelativeLayout header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "iconAddCategory";
      RelativeLayout iconAddCategory = rootView.findViewById(R.id.icon_add_category);
      if (iconAddCategory == null) {
        break missingId;
      }

      missingId = "pager";
      // This id comes from the com.android.tiku.teacher R class, not this package's R, so the
      // layout must hold a view with that id value.
      HackyViewPager pager = rootView.findViewById(com.android.tiku.teacher.R.id.pager);
      if (pager == null) {
        break missingId;
      }

      missingId = "rootView";
      LinearLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "textDate";
      TextView textDate = rootView.findViewById(R.id.text_date);
      if (textDate == null) {
        break missingId;
      }

      missingId = "textYear";
      TextView textYear = rootView.findViewById(R.id.text_year);
      if (textYear == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a LinearLayout; any other root type
      // throws ClassCastException instead of reaching the null checks.
      return new FrgQuestionAllReportBinding((LinearLayout) rootView, btnTitleRight, header,
          iconAddCategory, pager, rootView_, tabLayout, textDate, textYear);
    }
    // Reached only through a break. For example, if text_date is absent, missingId was last set to
    // "textDate", and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
