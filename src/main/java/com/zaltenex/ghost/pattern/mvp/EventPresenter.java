package com.zaltenex.ghost.pattern.mvp;

import de.greenrobot.event.EventBus;

/**
 * A presenter that receives bus events through its onEventMainThread methods from its creation
 * until destroy.
 */
public abstract class EventPresenter {

    public EventPresenter() {
        EventBus.getDefault().register(this);
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }
}
