// Stand-in for the live-class SDK's suite listener base (see SuiteService): ignores every
// callback.
package com.zaltenex.liveclass;

import java.util.List;

public class SuiteListenerImpl implements SuiteListener {
    @Override
    public void onCouponPushBroadcast(boolean opened, List<Integer> coupons) {
    }

    @Override
    public void onTopPublicMsgNoticeChanged(String limitNotice) {
    }
}
