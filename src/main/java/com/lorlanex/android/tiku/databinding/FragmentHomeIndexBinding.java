/*
 * Holds typed references to the views of the fragment_home_index layout: a countdown row with its
 * text, title text, logo, an add-category icon, a tab strip and a pager. An instance comes either
 * from inflate, which inflates the layout and passes the new view to bind, or from bind on a view
 * that is already inflated. bind looks up each child by id in a fixed order and stops at the first
 * one it cannot find, throwing NullPointerException with that view's field name. Every reference
 * is final and set once by the private constructor, so an instance holds all eight views or is
 * never created.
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

import com.lorlanex.android.platform.widgets.HackyViewPager;
import com.lorlanex.android.platform.widgets.tabLayout.TabLayout;
import com.lorlanex.android.platform.widgets.text.MediumBoldTextView;
import com.lorlanex.android.tiku.R;

/**
 * HomeIndexFrg布局文件
 */
public final class FragmentHomeIndexBinding implements ViewBinding {
    /**
     * The outermost view of the layout; bind casts whatever view it receives to ConstraintLayout,
     * so passing a view of another type ends in ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by the count_down_layout id; callers can use it to show or hide the countdown row
     * as a whole, while tvCountDownDay holds its text.
     */
    @NonNull
    public final LinearLayout countDownLayout;

    /**
     * 标题头
     */
    @NonNull
    public final TextView homeTitleText;

    /**
     * 增加科目
     */
    @NonNull
    public final ImageView iconAddCategory;

    /**
     * 标题头的logo
     */
    @NonNull
    public final ImageView ivLogo;

    /**
     * Found by the pager id, which bind reads from com.android.tiku.teacher.R rather than this
     * package's R.
     */
    @NonNull
    public final HackyViewPager pager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvCountDownDay;

    @NonNull
    public final MediumBoldTextView tvTitle;

    /**
     * Private, so bind is the only way in; by the time it runs, every lookup has already
     * succeeded, which is why all parameters are marked non-null.
     */
    private FragmentHomeIndexBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout countDownLayout, @NonNull TextView homeTitleText,
            @NonNull ImageView iconAddCategory, @NonNull ImageView ivLogo,
            @NonNull HackyViewPager pager, @NonNull TabLayout tabLayout,
            @NonNull TextView tvCountDownDay, @NonNull MediumBoldTextView tvTitle) {
        this.rootView = rootView;
        this.countDownLayout = countDownLayout;
        this.homeTitleText = homeTitleText;
        this.iconAddCategory = iconAddCategory;
        this.ivLogo = ivLogo;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.tvCountDownDay = tvCountDownDay;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container until a
        // caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToParent false lets the inflater build layout params
        // for that parent but still return the inflated view itself; with true, LayoutInflater
        // would return the parent instead, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.fragment_home_index, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException; the view is added before bind, so a bind failure leaves it
        // attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeIndexBinding bind(@NonNull View rootView) {
        // id and missingName are set just before each lookup, so when a lookup breaks out of the
        // labelled block, missingName still names the view that failed. For example, if
        // count_down_layout exists but homeTitleText does not, the message ends in
        // "homeTitleText".
        int id;
        String missingName;
        missingId: {
            id = R.id.count_down_layout;
            missingName = "countDownLayout";
            LinearLayout countDownLayout = rootView.findViewById(id);
            if (countDownLayout == null) {
                break missingId;
            }

            id = com.android.tiku.teacher.R.id.homeTitleText;
            missingName = "homeTitleText";
            TextView homeTitleText = rootView.findViewById(id);
            if (homeTitleText == null) {
                break missingId;
            }

            id = R.id.icon_add_category;
            missingName = "iconAddCategory";
            ImageView iconAddCategory = rootView.findViewById(id);
            if (iconAddCategory == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            missingName = "ivLogo";
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = com.android.tiku.teacher.R.id.pager;
            missingName = "pager";
            HackyViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            missingName = "tabLayout";
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_count_down_day;
            missingName = "tvCountDownDay";
            TextView tvCountDownDay = rootView.findViewById(id);
            if (tvCountDownDay == null) {
                break missingId;
            }

            id = R.id.tv_title;
            missingName = "tvTitle";
            MediumBoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // This point is reached only after all eight lookups returned non-null views; the root
            // cast happens here, after the child lookups.
            return new FragmentHomeIndexBinding((ConstraintLayout) rootView, countDownLayout,
                    homeTitleText, iconAddCategory, ivLogo, pager, tabLayout, tvCountDownDay,
                    tvTitle);
        }
        // Reached only through a break, so missingName always holds the last name assigned before
        // the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
