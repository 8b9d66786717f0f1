package com.lorlanex.android.tiku.widgets.recyclertree;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes and fills the rows of one kind of tree node; the adapter gives each node the binder whose
 * item type is the node's level.
 */
public abstract class TreeViewBinder<VH extends TreeViewBinder.ViewHolder> {
    /** The adapter the binder serves, set when the adapter takes it. */
    protected RecyclerView.Adapter adapter;

    public abstract VH provideViewHolder(View itemView);

    public abstract void bindView(VH holder, int position, TreeNode<?> node);

    public abstract int getLayoutId();

    public abstract int getItemType();

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
