/*
 * Wraps the fragment_wrong_question_types layout, a FrameLayout root holding one RecyclerView.
 * inflate inflates the layout and passes it to bind, and bind finds the RecyclerView by id or
 * throws NullPointerException naming it.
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

public final class FragmentWrongQuestionTypesBinding implements ViewBinding {
    /**
     * bind casts its argument to FrameLayout, so the root must be of that type or a
     * ClassCastException follows.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 类型列表
     */
    @NonNull
    public final RecyclerView recycleView;

    private FragmentWrongQuestionTypesBinding(@NonNull FrameLayout rootView,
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
    public static FragmentWrongQuestionTypesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the result is a detached view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWrongQuestionTypesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent stays false in the inflater call so the value returned is the inflated
        // view, which bind expects, and not the parent.
        View root = inflater.inflate(R.layout.fragment_wrong_question_types, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWrongQuestionTypesBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so the failure message can use the fixed name "recycleView"
        // without a missingName variable.
        missingId: {
            // The id is read from com.android.tiku.teacher.R.
            id = com.android.tiku.teacher.R.id.recycleView;
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            return new FragmentWrongQuestionTypesBinding((FrameLayout) rootView, recycleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("recycleView"));
    }
}
