package com.zaltenex.edu.base.event;

/**
 * Base of the live-class bus events.
 */
public class BaseEvent {
}
