/*
 * Response wrapper inheriting BaseRes. Its payload is a public list that callers read directly,
 * one entry per taker.
 */
package com.lorlanex.android.tiku.data.mockexam.response;

import com.edu24.data.server.response.BaseRes;

import java.util.List;

/**
 * The takers of a mock exam with their time, score and place, best first.
 */
public class MockRankingListDetailRes extends BaseRes {
    /**
     * A public field with no getter; entries are in the order the response gives them.
     */
    public List<MockRankingListDetail> data;

    public static class MockRankingListDetail {
        private String headPic;
        private String userName;
        /**
         * An int, unlike score and ranking, which are strings.
         */
        private int useTime;
        private String score;
        private String ranking;

        public String getHeadPic() {
            return headPic;
        }

        public String getUserName() {
            return userName;
        }

        public int getUseTime() {
            return useTime;
        }

        public String getScore() {
            return score;
        }

        public String getRanking() {
            return ranking;
        }
    }
}
