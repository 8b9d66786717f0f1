/*
 * Shows question types as tappable cells whose selection lives in each type's selected flag. A tap
 * marks the tapped type's code as selected across the list, redraws, and then tells the optional
 * listener the tapped position.
 */
package com.lorlanex.android.tiku.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.model.QuestionType;

import java.util.List;

/**
 * The question types as a single-choice grid: a tap selects the type and tells the listener.
 */
public class QuestionTypeAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final List<QuestionType> types;
    private final LayoutInflater inflater;
    private OnItemClickListener listener;

    public QuestionTypeAdapter(List<QuestionType> types, Context context) {
        this.types = types;
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Selects the type with this code (none for an unknown code) and redraws. */
    public void setSelectedType(int type) {
        // Every type whose code equals the argument is marked, and all others are cleared. With
        // codes 1, 2 and 3 and argument 2, only the second is selected. Two types sharing a code
        // would both end up selected.
        for (QuestionType t : types) {
            t.selected = t.type == type;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : inflater.inflate(R.layout.item_question_type, parent, false));
        QuestionType type = types.get(position);
        view.setText(type.name);
        // Selected state and background both follow the flag, so the redraw after a selection
        // change updates every visible cell.
        view.setSelected(type.selected);
        view.setBackgroundResource(type.selected ? R.drawable.shape_request_bum_button
                : R.drawable.shape_request_bum_button_unchecked);
        view.setOnClickListener(v -> {
            // The code is read from the list at tap time. Selection and redraw happen before the
            // listener runs, so the listener already sees the new state.
            setSelectedType(types.get(position).type);
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
        return view;
    }
}
