package com.lorlanex.android.tiku.widgets.recyclertree;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree shown in a RecyclerView: its content, its children and whether they show.
 */
public class TreeNode<T> {
    private final T content;
    private final List<TreeNode> childList = new ArrayList<>();
    private TreeNode parent;
    private boolean expand;

    public TreeNode(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    public TreeNode<T> addChild(TreeNode child) {
        child.parent = this;
        childList.add(child);
        return this;
    }

    public List<TreeNode> getChildList() {
        return childList;
    }

    /** 0 for a root, one more for each ancestor. */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /** Whether it is the last child of its parent (a root: false). */
    public boolean isLast() {
        return parent != null && parent.childList.get(parent.childList.size() - 1) == this;
    }
}
