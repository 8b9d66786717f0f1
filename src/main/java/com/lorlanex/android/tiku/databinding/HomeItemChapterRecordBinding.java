/*
 * Binds the home_item_chapter_record layout, a ConstraintLayout root, to typed buttons, texts and
 * two constraint Group objects. inflate creates the tree from the resource and passes the root to
 * bind. bind checks eleven child ids in a fixed order and throws a NullPointerException naming the
 * first one absent. Only eight of the found views are kept as fields; the rest must still exist
 * for bind to succeed.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;

public final class HomeItemChapterRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnExercise;

    @NonNull
    public final Button btnGoOnExercise;

    @NonNull
    public final TextView chapterEntry;

    @NonNull
    public final TextView chapterName;

    /**
     * A ConstraintLayout Group, not a container. Setting its visibility applies to all the views
     * it references in the layout.
     */
    @NonNull
    public final Group group;

    /**
     * A second Group, separate from group, with its own set of referenced views whose visibility
     * it controls.
     */
    @NonNull
    public final Group groupEmpty;

    @NonNull
    public final TextView percent;

    @NonNull
    public final TextView ratio;

    /**
     * Also receives divider, emptyText and recent from bind, which fails without them, but keeps
     * no field for them.
     */
    private HomeItemChapterRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnExercise, @NonNull Button btnGoOnExercise,
            @NonNull TextView chapterEntry, @NonNull TextView chapterName, @NonNull View divider,
            @NonNull TextView emptyText, @NonNull Group group, @NonNull Group groupEmpty,
            @NonNull TextView percent, @NonNull TextView ratio, @NonNull TextView recent) {
        this.rootView = rootView;
        this.btnExercise = btnExercise;
        this.btnGoOnExercise = btnGoOnExercise;
        this.chapterEntry = chapterEntry;
        this.chapterName = chapterName;
        this.group = group;
        this.groupEmpty = groupEmpty;
        this.percent = percent;
        this.ratio = ratio;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemChapterRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemChapterRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the layout's ConstraintLayout, so the cast in bind
        // applies to it rather than to the parent.
        View root = inflater.inflate(R.layout.home_item_chapter_record, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemChapterRecordBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by name.
        int id;
        String missingId;
        // Breaking out of this labelled block skips the return and reaches the throw below.
        missingId: {
            id = R.id.btn_exercise;
            missingId = "btnExercise";
            Button btnExercise = rootView.findViewById(id);
            if (btnExercise == null) {
                break missingId;
            }

            id = R.id.btn_go_on_exercise;
            missingId = "btnGoOnExercise";
            Button btnGoOnExercise = rootView.findViewById(id);
            if (btnGoOnExercise == null) {
                break missingId;
            }

            id = R.id.chapter_entry;
            missingId = "chapterEntry";
            TextView chapterEntry = rootView.findViewById(id);
            if (chapterEntry == null) {
                break missingId;
            }

            id = R.id.chapter_name;
            missingId = "chapterName";
            TextView chapterName = rootView.findViewById(id);
            if (chapterName == null) {
                break missingId;
            }

            // Typed as plain View, so any view class at this id passes; only its absence stops
            // binding.
            id = R.id.divider;
            missingId = "divider";
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.empty_text;
            missingId = "emptyText";
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            // Groups are found like ordinary views because the ConstraintLayout keeps them as
            // child views with ids.
            id = R.id.group;
            missingId = "group";
            Group group = rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            id = R.id.group_empty;
            missingId = "groupEmpty";
            Group groupEmpty = rootView.findViewById(id);
            if (groupEmpty == null) {
                break missingId;
            }

            // The id constant comes from com.mobile.auth.R rather than the imported R. The lookup
            // succeeds only if the layout's view has that same id value.
            id = com.mobile.auth.R.id.percent;
            missingId = "percent";
            TextView percent = rootView.findViewById(id);
            if (percent == null) {
                break missingId;
            }

            id = R.id.ratio;
            missingId = "ratio";
            TextView ratio = rootView.findViewById(id);
            if (ratio == null) {
                break missingId;
            }

            id = R.id.recent;
            missingId = "recent";
            TextView recent = rootView.findViewById(id);
            if (recent == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; the id checks above say nothing
            // about the root's type.
            return new HomeItemChapterRecordBinding((ConstraintLayout) rootView, btnExercise,
                    btnGoOnExercise, chapterEntry, chapterName, divider, emptyText, group,
                    groupEmpty, percent, ratio, recent);
        }
        // For example, a layout that lacks recent fails with the name "recent", but only after all
        // ten earlier lookups have succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
