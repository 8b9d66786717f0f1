// Stand-in for the live-class SDK's rank component, which fetches the answer rank list from the
// live-room server: an in-memory text that a test sets; setting it posts the update as the
// component does.
package com.zaltenex.edu.module.rank;

import com.zaltenex.edu.module.rank.message.RankListUpdateEvent;

import de.greenrobot.event.EventBus;

public class RankComponent {
    private String rankListData = "";

    public String getRankListData() {
        return rankListData;
    }

    public void setRankListData(String rankListData) {
        this.rankListData = rankListData;
        EventBus.getDefault().post(new RankListUpdateEvent());
    }
}
