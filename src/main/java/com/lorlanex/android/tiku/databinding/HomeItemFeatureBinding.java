/*
 * Binds the home_item_feature layout, a FrameLayout with two text views, to typed fields. inflate
 * creates the tree from the resource and passes its root to bind. bind looks up new_mark and then
 * text and throws a NullPointerException naming the first one absent.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;

public final class HomeItemFeatureBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView newMark;

    @NonNull
    public final TextView text;

    private HomeItemFeatureBinding(@NonNull FrameLayout rootView, @NonNull TextView newMark,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.newMark = newMark;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the FrameLayout itself; adding it to the parent is done
        // separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.home_item_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemFeatureBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by name.
        int id;
        String missingId;
        // A failed lookup breaks from this block to the throw; a full match returns from inside
        // it.
        missingId: {
            id = R.id.new_mark;
            missingId = "newMark";
            TextView newMark = rootView.findViewById(id);
            if (newMark == null) {
                break missingId;
            }

            // This id constant is read from butterknife.R rather than the imported R, so the
            // layout's text view must carry that same id value.
            id = butterknife.R.id.text;
            missingId = "text";
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws a ClassCastException.
            return new HomeItemFeatureBinding((FrameLayout) rootView, newMark, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
