/*
 * Event type signalling a coupon visibility change; the flag is not kept.
 */
package com.zaltenex.edu.module.coupon.message;

import com.zaltenex.edu.base.event.BaseEvent;

public class OnCouponVisibleChangedEvent extends BaseEvent {

  public OnCouponVisibleChangedEvent(boolean isShown) {
  }
}
