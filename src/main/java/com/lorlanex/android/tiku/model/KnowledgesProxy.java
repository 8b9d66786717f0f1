package com.lorlanex.android.tiku.model;

import com.lorlanex.android.tiku.common.ui.question.SolutionAnalysisLayout;
import com.lorlanex.android.tiku.dataloader.QuestionDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the knowledge points of a question once and shows them in the analysis views that ask.
 */
public class KnowledgesProxy {
    private final long questionId;
    private List<KnowledgePoint> knowledges;
    private boolean loading;
    private final List<SolutionAnalysisLayout> waitingViews = new ArrayList<>();

    public KnowledgesProxy(long questionId) {
        this.questionId = questionId;
    }

    public void addView(SolutionAnalysisLayout view) {
        if (knowledges != null) {
            view.showKnowledges(knowledges);
        } else {
            waitingViews.add(view);
        }
        if (knowledges == null && !loading) {
            loading = true;
            QuestionDataLoader.getInstance().loadKnowledges(view.getContext(), null, new IBaseLoadHandler() {
                @Override
                public void onDataBack(Object data) {
                    loading = false;
                    knowledges = (List<KnowledgePoint>) data;
                    for (SolutionAnalysisLayout waiting : waitingViews) {
                        waiting.showKnowledges(knowledges);
                    }
                    waitingViews.clear();
                }

                @Override
                public void onDataFail(DataFailType failType) {
                    loading = false;
                    waitingViews.clear();
                }
            }, questionId);
        }
    }
}
