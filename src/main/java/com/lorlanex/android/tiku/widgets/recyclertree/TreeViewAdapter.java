/*
 * Flattens a forest of TreeNode objects into displayNodes with a depth-first walk that enters only
 * expanded nodes, and serves those rows to RecyclerView. Each row's view type is its node's depth.
 * The binder whose item type equals that depth creates and fills the row. A toggle flips one
 * node's flag, rebuilds the flat list from the roots and redraws all rows.
 */
package com.lorlanex.android.tiku.widgets.recyclertree;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a tree as a list: the roots, and under each expanded node its children. A tap on a row or on
 * its toggle expands or collapses it.
 */
public class TreeViewAdapter extends RecyclerView.Adapter<TreeViewBinder.ViewHolder> {
    private final List<TreeNode> roots;
    private final List<? extends TreeViewBinder> binders;
    /**
     * Rebuilt from the roots on each change, so it matches the expand flags; adapter positions
     * index into it.
     */
    private final List<TreeNode> displayNodes = new ArrayList<>();

    public TreeViewAdapter(List<TreeNode> roots, List<? extends TreeViewBinder> binders) {
        this.roots = roots;
        this.binders = binders;
        // Gives each binder a reference to this adapter.
        for (TreeViewBinder binder : binders) {
            binder.adapter = this;
        }
        refreshDisplay();
    }

    private void refreshDisplay() {
        displayNodes.clear();
        addVisible(roots);
    }

    /**
     * Pre-order, so a node comes before its visible children. Example: root A expanded with
     * children B and C, and B collapsed over child D, gives A, B, C.
     */
    private void addVisible(List<TreeNode> nodes) {
        for (TreeNode node : nodes) {
            displayNodes.add(node);
            if (node.isExpand()) {
                addVisible(node.getChildList());
            }
        }
    }

    private TreeViewBinder binderOf(int itemType) {
        for (TreeViewBinder binder : binders) {
            if (binder.getItemType() == itemType) {
                return binder;
            }
        }
        // A depth with no binder fails here, for example a node at level 2 when the binders only
        // cover levels 0 and 1.
        throw new IllegalStateException("no binder for item type " + itemType);
    }

    @Override
    public int getItemCount() {
        return displayNodes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // getLevel walks up through the parents, so each call costs time in proportion to the
        // node's depth.
        return displayNodes.get(position).getLevel();
    }

    @NonNull
    @Override
    public TreeViewBinder.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TreeViewBinder binder = binderOf(viewType);
        return binder.provideViewHolder(LayoutInflater.from(parent.getContext()).inflate(binder.getLayoutId(), parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull TreeViewBinder.ViewHolder holder, int position) {
        binderOf(getItemViewType(position)).bindView(holder, position, displayNodes.get(position));
    }

    public void onItemClick(RecyclerView.ViewHolder holder) {
        onToggle(holder);
    }

    /** Expands or collapses the holder's node; a node without children does not change. */
    public void onToggle(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        // NO_POSITION comes when the holder is being removed or the data has just changed; the tap
        // is then ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        TreeNode node = displayNodes.get(position);
        // A leaf has nothing to show, so its flag stays as it is.
        if (node.getChildList().isEmpty()) {
            return;
        }
        node.setExpand(!node.isExpand());
        refreshDisplay();
        // Notifies for the whole list because the inserted or removed rows are not worked out.
        notifyDataSetChanged();
    }
}
