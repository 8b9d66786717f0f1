/*
 * Read-only holder for one user's mock exam report, with getters only. Scores, places and rates
 * are kept as strings. The per-type breakdown uses MockReportPaperDetail, which nests lists of its
 * own type, so code that totals it must walk the tree.
 */
package com.lorlanex.android.tiku.data.mockexam.bean;

import com.edu24.data.server.entity.GoodsGroupListBean;

import java.util.List;

/**
 * A user's report of one mock exam, computed by the server from the stored answers.
 */
public class MockReportBean {
    private String categoryName;
    private String categoryAlias;
    /**
     * A long timestamp; its unit is not fixed here.
     */
    private long submitTime;
    private int useTime;
    /**
     * Ranking, score and rate fields are text and are shown as given. Any comparison or arithmetic
     * needs parsing first, and the strings may not parse as numbers.
     */
    private String ranking;
    private String score;
    private String totalScore;
    private String accuracy;
    private String defeated;
    private String topScore;
    private String rankingForScore;
    private String rankingForTime;
    private boolean resit;
    private boolean allData;
    private String suggest;
    private String saying;
    private long paperId;
    private long userAnswerId;
    /**
     * Question ids as boxed Longs; null entries or a null list are not ruled out by this class.
     */
    private List<Long> wrongQuestionIdList;
    private List<Long> allQuestionIdList;
    /**
     * Top level of the per-type breakdown; it is the same type as the nested lists.
     */
    private List<MockReportPaperDetail> myMockReportPaperDetailList;
    /**
     * A bean from the shared data library, passed through as is.
     */
    private GoodsGroupListBean goodsGroupListBean;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryAlias() {
        return categoryAlias;
    }

    public long getSubmitTime() {
        return submitTime;
    }

    public int getUseTime() {
        return useTime;
    }

    public String getRanking() {
        return ranking;
    }

    public String getScore() {
        return score;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public String getDefeated() {
        return defeated;
    }

    public String getTopScore() {
        return topScore;
    }

    public String getRankingForScore() {
        return rankingForScore;
    }

    public String getRankingForTime() {
        return rankingForTime;
    }

    public boolean isResit() {
        return resit;
    }

    public boolean isAllData() {
        return allData;
    }

    public String getSuggest() {
        return suggest;
    }

    public String getSaying() {
        return saying;
    }

    public long getPaperId() {
        return paperId;
    }

    public long getUserAnswerId() {
        return userAnswerId;
    }

    public List<Long> getWrongQuestionIdList() {
        return wrongQuestionIdList;
    }

    public List<Long> getAllQuestionIdList() {
        return allQuestionIdList;
    }

    public List<MockReportPaperDetail> getMyMockReportPaperDetailList() {
        return myMockReportPaperDetailList;
    }

    public GoodsGroupListBean getGoodsGroupListBean() {
        return goodsGroupListBean;
    }

    /** The answers of one question type; a case-question entry holds its parts in the sub-list. */
    public static class MockReportPaperDetail {
        private String qTypeName;
        /**
         * A type's rate can be derived as rightNum / totalNum, for example 8 of 10 gives 80%.
         * Callers must guard against totalNum being 0.
         */
        private long totalNum;
        private long rightNum;
        /**
         * Same type as the parent, so a case question's parts can nest to any depth. Recursive
         * code should also handle a null sub-list.
         */
        private List<MockReportPaperDetail> myMockReportPaperDetailList;

        public String getQTypeName() {
            return qTypeName;
        }

        public long getTotalNum() {
            return totalNum;
        }

        public long getRightNum() {
            return rightNum;
        }

        public List<MockReportPaperDetail> getMyMockReportPaperDetailList() {
            return myMockReportPaperDetailList;
        }
    }
}
