/*
 * Event type signalling a control bar visibility change; the flag is not kept.
 */
package com.zaltenex.edu.module.controlbar.message;

import com.zaltenex.edu.base.event.BaseEvent;

/**
 * 设置控制栏显示隐藏
 */
public class SetControlBarVisibleEvent extends BaseEvent {

  public SetControlBarVisibleEvent(boolean controlBarVisible) {
  }
}
