/*
 * Binds the frg_my_course layout, a LinearLayout root holding a pager and a tab layout, to typed
 * fields. inflate creates the tree from the resource and passes its root to bind. bind looks up
 * pager and then tab_layout and throws a NullPointerException naming the first one absent.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.widgets.HackyViewPager;
import com.lorlanex.android.tiku.widgets.tablayout.TabLayout;

public final class FrgMyCourseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HackyViewPager pager;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Reached only from bind, after both lookups have returned non-null views.
     */
    private FrgMyCourseBinding(@NonNull LinearLayout rootView, @NonNull HackyViewPager pager,
            @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form: the root gets no parent-derived layout params and is not attached,
        // so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgMyCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching, if requested, happens on the
        // following lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.frg_my_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgMyCourseBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by name.
        int id;
        String missingId;
        // A break leaves this block for the throw below; the return inside it is the only
        // successful exit.
        missingId: {
            id = R.id.pager;
            missingId = "pager";
            HackyViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            missingId = "tabLayout";
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws a ClassCastException.
            return new FrgMyCourseBinding((LinearLayout) rootView, pager, tabLayout);
        }
        // If both views are missing, the message names pager, because it is looked up first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
