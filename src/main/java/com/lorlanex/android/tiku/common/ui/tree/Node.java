package com.lorlanex.android.tiku.common.ui.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a report or chapter tree as its connector view draws it: its depth, whether its
 * children show, and whether it has any.
 */
public class Node {
    private final int level;
    private final List<Node> children = new ArrayList<>();
    private boolean expand;

    public Node(int level) {
        this.level = level;
    }

    public Node addChild(Node child) {
        children.add(child);
        return this;
    }

    public int getLevel() {
        return level;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }
}
