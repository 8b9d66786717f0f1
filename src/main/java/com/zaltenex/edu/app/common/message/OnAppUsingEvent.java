package com.zaltenex.edu.app.common.message;

import com.zaltenex.edu.base.event.BaseEvent;

/**
 * An app has started to be used and wants the current slot count.
 */
public class OnAppUsingEvent extends BaseEvent {
}
