/*
 * Wraps the fragment_wrong_question_chapter layout: a FrameLayout root holding a RecyclerView and
 * an included loading view, which is exposed as its own ViewLoadingBinding. inflate builds the
 * layout and passes it to bind. bind finds the RecyclerView and the loading view by id, wraps the
 * loading view with ViewLoadingBinding.bind, and throws NullPointerException naming the first view
 * it cannot find.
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

public final class FragmentWrongQuestionChapterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * 列表内容
     */
    @NonNull
    public final RecyclerView recycleView;

    /**
     * 页面数据加载中状态
     */
    @NonNull
    public final ViewLoadingBinding viewLoading;

    /**
     * Takes the nested binding, not a raw view, so callers reach the loading view's children
     * through viewLoading.
     */
    private FragmentWrongQuestionChapterBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recycleView, @NonNull ViewLoadingBinding viewLoading) {
        this.rootView = rootView;
        this.recycleView = recycleView;
        this.viewLoading = viewLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWrongQuestionChapterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWrongQuestionChapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params and returns the inflated view itself,
        // which is what bind must receive.
        View root = inflater.inflate(R.layout.fragment_wrong_question_chapter, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWrongQuestionChapterBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // missingName tracks the lookup in progress, so a break reports "recycleView" or
        // "viewLoading", whichever failed first.
        missingId: {
            id = com.android.tiku.teacher.R.id.recycleView;
            missingName = "recycleView";
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.view_loading;
            missingName = "viewLoading";
            // Found as a plain View because its type is left to ViewLoadingBinding; only its
            // presence is checked here.
            View viewLoading = rootView.findViewById(id);
            if (viewLoading == null) {
                break missingId;
            }
            // Runs only after the null check; an exception thrown inside ViewLoadingBinding.bind
            // passes straight out of this method rather than reaching the throw below.
            ViewLoadingBinding binding_viewLoading = ViewLoadingBinding.bind(viewLoading);

            return new FragmentWrongQuestionChapterBinding((FrameLayout) rootView, recycleView,
                    binding_viewLoading);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
