package com.lorlanex.android.tiku.ui.chapterexercise.model;

/**
 * A chapter, section or knowledge point of the chapter tree with the user's answers in it.
 */
public class ChapterKnowledgeNodeModel {
    private final long nodeId;
    private final String name;
    private final int rightCount;
    private final int totalCount;
    private final int rightPercent;

    /** rightPercent: the user's rate of right answers in the node, in percent. */
    public ChapterKnowledgeNodeModel(long nodeId, String name, int rightCount, int totalCount, int rightPercent) {
        this.nodeId = nodeId;
        this.name = name;
        this.rightCount = rightCount;
        this.totalCount = totalCount;
        this.rightPercent = rightPercent;
    }

    public long nodeId() {
        return nodeId;
    }

    public String name() {
        return name;
    }

    public int rightCount() {
        return rightCount;
    }

    public int totalCount() {
        return totalCount;
    }

    public int rightPercent() {
        return rightPercent;
    }
}
