/*
 * Binds the mock_item_rank_group layout, rooted at a ConstraintLayout. It exposes a TextView found
 * by the more ID, a TabLayout and an androidx ViewPager. inflate creates the tree and passes it to
 * bind. bind checks more, section_title, tab_layout and viewPager in that order and throws
 * NullPointerException naming the first one missing.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.widgets.tabLayout.TabLayout;

public final class MockItemRankGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView more;

  /**
   * This is the TabLayout class imported from the platform widgets package. The cast in bind
   * requires the tab_layout element to be an instance of that class.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private MockItemRankGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView more,
      @NonNull TextView sectionTitle, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.more = more;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockItemRankGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating detached. A true flag needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.mock_item_rank_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockItemRankGroupBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView more = (TextView) rootView.findViewById(R.id.more);
      if (more == null) {
        missingId = "more";
        break missingId;
      }
      // section_title is required for bind to succeed, although the binding exposes no field for
      // it.
      TextView sectionTitle = (TextView) rootView.findViewById(R.id.section_title);
      if (sectionTitle == null) {
        missingId = "sectionTitle";
        break missingId;
      }
      TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }
      // Unlike the snake_case IDs above, this resource ID is viewPager, and the reported name is
      // the same text. The view must be an androidx ViewPager or a subclass of it.
      ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }
      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new MockItemRankGroupBinding((ConstraintLayout) rootView, more, sectionTitle,
          tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
