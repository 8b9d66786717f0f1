/*
 * Binds the home_item_feature_group layout, a ConstraintLayout holding a RecyclerView and a
 * horizontal indicator, to typed fields. inflate creates the tree from the resource and passes its
 * root to bind. bind looks up the list and then the indicator and throws a NullPointerException
 * naming the first one missing.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.widgets.RecyclerViewHorizontalIndicator;

public final class HomeItemFeatureGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by the id recycleView, spelled exactly as the field name, unlike the snake_case id
     * used for the indicator.
     */
    @NonNull
    public final RecyclerView recycleView;

    /**
     * Typed as RecyclerViewHorizontalIndicator, so a view of another class at
     * recycler_view_indicator fails on assignment in bind.
     */
    @NonNull
    public final RecyclerViewHorizontalIndicator recyclerViewIndicator;

    private HomeItemFeatureGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recycleView,
            @NonNull RecyclerViewHorizontalIndicator recyclerViewIndicator) {
        this.rootView = rootView;
        this.recycleView = recycleView;
        this.recyclerViewIndicator = recyclerViewIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemFeatureGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root parent-specific layout params
        // while keeping root as the layout's own view.
        View root = inflater.inflate(R.layout.home_item_feature_group, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemFeatureGroupBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by name.
        int id;
        String missingId;
        // Breaking out of this block leads to the throw; reaching the return means both views were
        // found.
        missingId: {
            id = R.id.recycleView;
            missingId = "recycleView";
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            // Looked up second, so a layout missing both views reports recycleView, not this one.
            id = R.id.recycler_view_indicator;
            missingId = "recyclerViewIndicator";
            RecyclerViewHorizontalIndicator recyclerViewIndicator = rootView.findViewById(id);
            if (recyclerViewIndicator == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown here.
            return new HomeItemFeatureGroupBinding((ConstraintLayout) rootView, recycleView,
                    recyclerViewIndicator);
        }
        // For example, a missing indicator produces "Missing required view with ID:
        // recyclerViewIndicator".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
