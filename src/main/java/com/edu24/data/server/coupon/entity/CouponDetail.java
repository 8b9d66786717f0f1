package com.edu24.data.server.coupon.entity;

/**
 * One coupon as the user sees it: its kind and amount, the spend it needs, its time window, and
 * where the user stands with it.
 */
public class CouponDetail {
    /** The coupon (not the user's instance of it). */
    public long couponId;
    /** 0: a discount, value is the fraction paid (0.85); otherwise an amount off, value in yuan. */
    public int type;
    public double value;
    /** The spend the coupon needs, in yuan. */
    public String conditionValue;
    public String name;
    public String description;
    /** Epoch milliseconds. */
    public long beginTime;
    public long endTime;
    /** 0: not started, 1: running, 2: ended. */
    public int activityStatus;
    /** The user's instance: 0 none, 1 received, 2 used. */
    public int status;
    /** The code a third-party coupon is redeemed with. */
    public String thirdPartyCode;
    /** Where the coupon applies, as HTML. */
    public String useRule;
}
