/*
 * Wraps the frg_base_category_tab layout, a LinearLayout root holding one HackyViewPager. inflate
 * inflates the layout and calls bind, and bind finds the pager by id or throws
 * NullPointerException naming "pager".
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlanex.android.platform.widgets.HackyViewPager;
import com.lorlanex.android.tiku.R;

public final class FrgBaseCategoryTabBinding implements ViewBinding {
    /**
     * bind casts the incoming view to LinearLayout, so a root of any other type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child this binding holds, found by the pager id from com.android.tiku.teacher.R.
     */
    @NonNull
    public final HackyViewPager pager;

    private FrgBaseCategoryTabBinding(@NonNull LinearLayout rootView,
            @NonNull HackyViewPager pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgBaseCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so no container layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgBaseCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the inflater return the new view rather than
        // the parent, so bind searches the right view.
        View root = inflater.inflate(R.layout.frg_base_category_tab, parent, false);
        // parent must be non-null here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgBaseCategoryTabBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only name the throw can report is "pager", so it uses a fixed
        // string.
        missingId: {
            id = com.android.tiku.teacher.R.id.pager;
            HackyViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            return new FrgBaseCategoryTabBinding((LinearLayout) rootView, pager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("pager"));
    }
}
