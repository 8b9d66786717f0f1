// Stand-in for the live-class SDK's suite listener (see SuiteService).
package com.zaltenex.liveclass;

import java.util.List;

public interface SuiteListener {
    void onCouponPushBroadcast(boolean opened, List<Integer> coupons);

    void onTopPublicMsgNoticeChanged(String limitNotice);
}
