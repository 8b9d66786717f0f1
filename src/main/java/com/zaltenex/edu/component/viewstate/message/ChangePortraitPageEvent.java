/*
 * Immutable bus event whose requested page is fixed at construction and read back through getPage.
 * It carries nothing else.
 */
package com.zaltenex.edu.component.viewstate.message;

import com.zaltenex.edu.base.event.BaseEvent;
import com.zaltenex.edu.component.viewstate.model.PortraitPage;

/**
 * Asks for another page under the portrait video.
 */
public class ChangePortraitPageEvent extends BaseEvent {
    private final PortraitPage page;

    public ChangePortraitPageEvent(PortraitPage page) {
        this.page = page;
    }

    public PortraitPage getPage() {
        return page;
    }
}
