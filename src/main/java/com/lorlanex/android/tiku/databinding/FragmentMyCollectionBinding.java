/*
 * Wraps the fragment_my_collection layout: a FrameLayout root holding a RecyclerView and a
 * LoadingDataStatusView. inflate builds the layout and passes it to bind; bind can also be called
 * directly on an inflated view. bind finds both children by id in order and throws
 * NullPointerException naming the first one it cannot find, so an instance always holds both
 * views.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlanex.android.platform.widgets.LoadingDataStatusView;
import com.lorlanex.android.tiku.R;

public final class FragmentMyCollectionBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the incoming view to FrameLayout, so the layout root must be
     * of that type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 收藏列表
     */
    @NonNull
    public final RecyclerView recycleView;

    /**
     * 状态View
     */
    @NonNull
    public final LoadingDataStatusView statusView;

    private FragmentMyCollectionBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recycleView, @NonNull LoadingDataStatusView statusView) {
        this.rootView = rootView;
        this.recycleView = recycleView;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; attaching is done below, so the
        // value passed on to bind is always the inflated view.
        View root = inflater.inflate(R.layout.fragment_my_collection, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyCollectionBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // Each lookup sets missingName first; if recycleView is missing, the break skips the
        // statusView lookup and the message names "recycleView".
        missingId: {
            // The id is read from com.android.tiku.teacher.R, while status_view below comes from
            // this package's R.
            id = com.android.tiku.teacher.R.id.recycleView;
            missingName = "recycleView";
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.status_view;
            missingName = "statusView";
            LoadingDataStatusView statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            return new FragmentMyCollectionBinding((FrameLayout) rootView, recycleView, statusView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
