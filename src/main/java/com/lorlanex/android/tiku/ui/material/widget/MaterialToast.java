/*
 * A long-duration toast whose custom view shows a title and a message, with a static helper that
 * builds and shows one in a single call.
 */
package com.lorlanex.android.tiku.ui.material.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.tiku.teacher.R;

public class MaterialToast extends Toast {
    public MaterialToast(Context context, CharSequence title, CharSequence message) {
        super(context);
        // Inflated with no parent, since setView then supplies it as the toast's own content.
        View view = LayoutInflater.from(context).inflate(R.layout.material_layout_toast, null);
        TextView titleView = view.findViewById(R.id.title);
        TextView msgView = view.findViewById(R.id.message);
        msgView.setText(message);
        titleView.setText(title);
        setDuration(LENGTH_LONG);
        setView(view);
    }

    public static void showToast(Context context, CharSequence title, CharSequence message) {
        new MaterialToast(context, title, message).show();
    }
}
