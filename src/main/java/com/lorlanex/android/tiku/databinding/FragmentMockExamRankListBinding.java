/*
 * Wraps the fragment_mock_exam_rank_list layout, a FrameLayout root holding one RecyclerView.
 * inflate inflates the layout and calls bind, and bind finds the RecyclerView by id or throws
 * NullPointerException naming it.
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

import com.lorlanex.android.tiku.R;

public final class FragmentMockExamRankListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The only child this binding holds; bind reads its id from com.android.tiku.teacher.R.
     */
    @NonNull
    public final RecyclerView recycleView;

    private FragmentMockExamRankListBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMockExamRankListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMockExamRankListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the return value as the inflated view, which
        // bind needs, rather than the parent LayoutInflater returns when attaching.
        View root = inflater.inflate(R.layout.fragment_mock_exam_rank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMockExamRankListBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup there is only one possible failure, so the throw below uses the
        // fixed name "recycleView" instead of a missingName variable.
        missingId: {
            id = com.android.tiku.teacher.R.id.recycleView;
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            // The root cast to FrameLayout throws ClassCastException if the view passed to bind is
            // of another type.
            return new FragmentMockExamRankListBinding((FrameLayout) rootView, recycleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("recycleView"));
    }
}
