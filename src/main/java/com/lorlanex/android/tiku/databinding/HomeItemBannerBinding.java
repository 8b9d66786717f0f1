/*
 * Binds the home_item_banner layout, a FrameLayout holding a page indicator and a looping view
 * pager, to typed fields. Only the three-argument inflate exists here, so callers always state a
 * parent, which may be null, and whether to attach. bind looks up indicator and then viewPager,
 * throwing a NullPointerException that names the first one missing.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.widgets.viewpager.LoopViewPager;
import com.lorlanex.android.platform.widgets.viewpager.indicator.EffectLinePageIndicator;

public final class HomeItemBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EffectLinePageIndicator indicator;

    @NonNull
    public final LoopViewPager viewPager;

    private HomeItemBannerBinding(@NonNull FrameLayout rootView,
            @NonNull EffectLinePageIndicator indicator, @NonNull LoopViewPager viewPager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent set to true needs a non-null parent, because addView is called on it
     * directly.
     */
    @NonNull
    public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the FrameLayout itself, which bind later
        // casts.
        View root = inflater.inflate(R.layout.home_item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemBannerBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by name.
        int id;
        String missingId;
        // Any null lookup breaks out of this block to the throw; success returns from inside it.
        missingId: {
            id = R.id.indicator;
            missingId = "indicator";
            EffectLinePageIndicator indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.viewPager;
            missingId = "viewPager";
            LoopViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // A root of any other type than FrameLayout fails here with a ClassCastException, even
            // if both children were found.
            return new HomeItemBannerBinding((FrameLayout) rootView, indicator, viewPager);
        }
        // For example, a layout without the viewPager id produces "Missing required view with ID:
        // viewPager".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
