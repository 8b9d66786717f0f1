/*
 * Immutable bus event holding the page now under the portrait video, fixed at construction and
 * read back through getPage.
 */
package com.zaltenex.edu.component.viewstate.message;

import com.zaltenex.edu.base.event.BaseEvent;
import com.zaltenex.edu.component.viewstate.model.PortraitPage;

/**
 * The page under the portrait video changed.
 */
public class OnPortraitPageChangedEvent extends BaseEvent {
    private final PortraitPage page;

    public OnPortraitPageChangedEvent(PortraitPage page) {
        this.page = page;
    }

    public PortraitPage getPage() {
        return page;
    }
}
