// Stand-in for the live-class SDK's suite service, the live-room server's broadcasts (coupon
// pushes, the pinned chat message) and reports: a test broadcasts through pushCoupons /
// setTopPublicMsgNotice, and the coupons reported as taken are kept in memory.
package com.zaltenex.liveclass;

import java.util.ArrayList;
import java.util.List;

public class SuiteService {
    private final List<SuiteListener> listeners = new ArrayList<>();
    private final List<String> couponReports = new ArrayList<>();

    public void addListener(SuiteListener listener) {
        listeners.add(listener);
    }

    public void removeListener(SuiteListener listener) {
        listeners.remove(listener);
    }

    public void pushCoupons(boolean opened, List<Integer> coupons) {
        for (SuiteListener listener : new ArrayList<>(listeners)) {
            listener.onCouponPushBroadcast(opened, coupons);
        }
    }

    public void setTopPublicMsgNotice(String limitNotice) {
        for (SuiteListener listener : new ArrayList<>(listeners)) {
            listener.onTopPublicMsgNoticeChanged(limitNotice);
        }
    }

    public void reportCouponReceived(List<Integer> coupons, long courseId, long lessonId) {
        couponReports.add(coupons + " course " + courseId + " lesson " + lessonId);
    }

    /**
     * The reports so far, one line each: "[ids] course C lesson L".
     */
    public List<String> getCouponReports() {
        return couponReports;
    }
}
