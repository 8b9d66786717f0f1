package com.lorlanex.android.tiku.widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row a list shows when it has nothing to show; a tap on it goes to the listener, if any.
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View itemView, View.OnClickListener onClickListener) {
        super(itemView);
        itemView.setOnClickListener(onClickListener);
    }
}
