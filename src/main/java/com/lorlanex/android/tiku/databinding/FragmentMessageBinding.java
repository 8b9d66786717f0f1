/*
 * Gives typed access to the two views of the fragment_message layout, a LoadMoreRecyclerView and a
 * SwipeRefreshLayout, under a FrameLayout root. inflate builds the layout and hands it to bind,
 * while bind alone wraps a view that is already inflated. bind looks up both children by id in
 * order and throws NullPointerException naming the first one it cannot find, so an instance always
 * carries both views.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsato.common.widget.LoadMoreRecyclerView;
import com.lorlanex.android.tiku.R;

public final class FragmentMessageBinding implements ViewBinding {
    /**
     * The root must be a FrameLayout; bind casts the view it is given, and any other type fails
     * with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 消息列表
     */
    @NonNull
    public final LoadMoreRecyclerView recyclerView;

    /**
     * 下拉刷新
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentMessageBinding(@NonNull FrameLayout rootView,
            @NonNull LoadMoreRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here even when a parent is given, so the inflated view itself is
        // returned with layout params from parent; adding it to the parent is done separately
        // below.
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        // A true attachToParent with a null parent fails at addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // missingName is updated before each lookup, so a break carries the name of the view that
        // was not found; if recycler_view is missing, the second lookup never runs.
        missingId: {
            id = R.id.recycler_view;
            missingName = "recyclerView";
            LoadMoreRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // This id comes from com.android.tiku.teacher.R, not from this package's R class.
            id = com.android.tiku.teacher.R.id.swipe_refresh_layout;
            missingName = "swipeRefreshLayout";
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            return new FragmentMessageBinding((FrameLayout) rootView, recyclerView,
                    swipeRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
