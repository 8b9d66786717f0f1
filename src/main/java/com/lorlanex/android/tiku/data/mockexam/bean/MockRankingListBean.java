package com.lorlanex.android.tiku.data.mockexam.bean;

/**
 * One place of a mock exam's leaderboard.
 */
public class MockRankingListBean {
    private String userName;
    private String score;

    public String getUserName() {
        return userName;
    }

    public String getScore() {
        return score;
    }
}
