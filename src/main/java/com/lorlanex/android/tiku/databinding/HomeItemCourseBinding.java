/*
 * Binds the home_item_course layout, a ConstraintLayout root, and exposes only its section title
 * as a field. inflate creates the tree and passes its root to bind. bind requires course, more and
 * section_title to be present in that order and throws a NullPointerException naming the first one
 * absent.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;

public final class HomeItemCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child view kept by this binding; course and more are checked in bind but not
     * stored.
     */
    @NonNull
    public final TextView sectionTitle;

    /**
     * Called only by bind, after all three lookups have returned non-null views.
     */
    private HomeItemCourseBinding(@NonNull ConstraintLayout rootView, @NonNull View course,
            @NonNull TextView more, @NonNull TextView sectionTitle) {
        this.rootView = rootView;
        this.sectionTitle = sectionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; whether it is attached depends on
        // attachToParent, and attaching requires a non-null parent.
        View root = inflater.inflate(R.layout.home_item_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemCourseBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by name.
        int id;
        String missingId;
        missingId: {
            id = R.id.course;
            missingId = "course";
            // Typed as plain View, so the layout may place any view class at this id.
            View course = rootView.findViewById(id);
            if (course == null) {
                break missingId;
            }

            id = R.id.more;
            missingId = "more";
            TextView more = rootView.findViewById(id);
            if (more == null) {
                break missingId;
            }

            id = R.id.section_title;
            missingId = "sectionTitle";
            TextView sectionTitle = rootView.findViewById(id);
            if (sectionTitle == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the root is not a ConstraintLayout.
            return new HomeItemCourseBinding((ConstraintLayout) rootView, course, more,
                    sectionTitle);
        }
        // If course and more are both missing, the message names course, because it is looked up
        // first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
