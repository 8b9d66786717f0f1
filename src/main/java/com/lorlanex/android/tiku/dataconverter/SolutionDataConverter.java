package com.lorlanex.android.tiku.dataconverter;

import com.lorlanex.android.tiku.model.KnowledgePoint;

/**
 * Turns what a solution page holds into what its views show.
 */
public class SolutionDataConverter {
    /** The point as the floating detail view shows it: its name and explanation. */
    public static KnowledgePoint convertKnowledgePoint(KnowledgePoint point) {
        KnowledgePoint shown = new KnowledgePoint();
        shown.id = point.id;
        shown.name = point.name;
        shown.content = point.content == null ? "" : point.content;
        return shown;
    }
}
