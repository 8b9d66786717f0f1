package com.lorlanex.android.tiku.model;

/**
 * A knowledge point a question tests, with its explanation.
 */
public class KnowledgePoint {
    public long id;
    public String name;
    public String content;
}
