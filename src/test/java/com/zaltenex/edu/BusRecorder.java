/*
 * Registers itself on the default EventBus when built and collects every BaseEvent posted until
 * release() is called. Tests then read the newest event of a given type or the whole list in
 * order.
 */
package com.zaltenex.edu;

import com.zaltenex.edu.base.event.BaseEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/** Records the live-class events posted on the bus while it is registered. */
public class BusRecorder {
    /**
     * Holds events in posting order, oldest first.
     */
    public final List<BaseEvent> events = new ArrayList<>();

    public BusRecorder() {
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus finds this method by its name and delivers each BaseEvent and its subclasses to it.
     */
    public void onEventMainThread(BaseEvent event) {
        events.add(event);
    }

    @SuppressWarnings("unchecked")
    public <T> T last(Class<T> type) {
        // Scans from the newest entry backwards, so the latest matching event wins; gives null
        // when none matches.
        for (int i = events.size() - 1; i >= 0; i--) {
            if (type.isInstance(events.get(i))) {
                return (T) events.get(i);
            }
        }
        return null;
    }

    /**
     * Each recorder must be released, or it stays on the shared default bus and keeps collecting
     * other tests' events.
     */
    public void release() {
        EventBus.getDefault().unregister(this);
    }
}
