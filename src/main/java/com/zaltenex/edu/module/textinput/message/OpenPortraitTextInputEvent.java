/*
 * Carries the page the input belongs to and its draft text; OnTextInputCloseEvent carries the same
 * page back with the final text and whether it was sent or put away.
 */
package com.zaltenex.edu.module.textinput.message;

import com.zaltenex.edu.base.event.BaseEvent;
import com.zaltenex.edu.component.viewstate.model.PortraitPage;

/**
 * Opens the text input for a page, filled with the draft.
 */
public class OpenPortraitTextInputEvent extends BaseEvent {
    private final PortraitPage page;
    private final String text;

    public OpenPortraitTextInputEvent(PortraitPage page, String text) {
        this.page = page;
        this.text = text;
    }

    public PortraitPage getPage() {
        return page;
    }

    public String getText() {
        return text;
    }
}
