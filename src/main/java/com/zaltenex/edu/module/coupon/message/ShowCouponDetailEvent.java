package com.zaltenex.edu.module.coupon.message;

import com.zaltenex.edu.base.event.BaseEvent;

/**
 * Asks for the coupon dialog to be shown again.
 */
public class ShowCouponDetailEvent extends BaseEvent {
    public ShowCouponDetailEvent() {
    }
}
