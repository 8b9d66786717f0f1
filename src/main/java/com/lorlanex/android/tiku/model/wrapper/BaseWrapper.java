package com.lorlanex.android.tiku.model.wrapper;

import com.lorlanex.android.tiku.model.KnowledgePoint;
import com.lorlanex.android.tiku.model.KnowledgesProxy;

import java.util.List;

/**
 * What a question page shows beside the question: its knowledge points, loaded on demand.
 */
public class BaseWrapper {
    public List<KnowledgePoint> knowledges;
    public transient KnowledgesProxy knowledgesProxy;
}
