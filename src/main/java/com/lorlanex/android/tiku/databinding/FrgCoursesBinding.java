/*
 * Holds typed references to the views of the frg_courses layout: a header, a pager, two
 * CheckedTextView tabs and their LinearLayout container, under a LinearLayout root. inflate
 * inflates the layout and passes it to bind, and bind can also wrap a view that is already
 * inflated. bind looks up the five children by id in order and throws NullPointerException naming
 * the first one it cannot find. Fields are final and set only by the private constructor after
 * every lookup has succeeded, so an instance never holds a null view.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlanex.android.platform.widgets.HackyViewPager;
import com.lorlanex.android.tiku.R;

public final class FrgCoursesBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout root must be of that type or a
   * ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final HackyViewPager pager;

  /**
   * tab1 and tab2 are CheckedTextViews, each with a checked state that callers can set; both are
   * looked up separately from tabsParent.
   */
  @NonNull
  public final CheckedTextView tab1;

  @NonNull
  public final CheckedTextView tab2;

  /**
   * Looked up by the tabs_parent id independently of tab1 and tab2; findViewById searches the
   * whole tree, so bind does not check that the tabs sit inside it.
   */
  @NonNull
  public final LinearLayout tabsParent;

  /**
   * Private, and called only from bind once all five lookups are non-null.
   */
  private FrgCoursesBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout header,
      @NonNull HackyViewPager pager, @NonNull CheckedTextView tab1,
      @NonNull CheckedTextView tab2, @NonNull LinearLayout tabsParent) {
    this.rootView = rootView;
    this.header = header;
    this.pager = pager;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabsParent = tabsParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value, while parent, if given, still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.frg_courses, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCoursesBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each lookup sets missingName first; if header and pager are found but tab1 is not, the block
    // breaks at tab1, tab2 and tabsParent are never searched, and the message ends in "tab1".
    missingId: {
      id = R.id.header;
      missingName = "header";
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // This id is read from com.android.tiku.teacher.R, while the other four come from this
      // package's R.
      id = com.android.tiku.teacher.R.id.pager;
      missingName = "pager";
      HackyViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab1;
      missingName = "tab1";
      CheckedTextView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      missingName = "tab2";
      CheckedTextView tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tabs_parent;
      missingName = "tabsParent";
      LinearLayout tabsParent = rootView.findViewById(id);
      if (tabsParent == null) {
        break missingId;
      }

      return new FrgCoursesBinding((LinearLayout) rootView, header, pager, tab1, tab2, tabsParent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
