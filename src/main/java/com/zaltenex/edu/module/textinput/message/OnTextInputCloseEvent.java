package com.zaltenex.edu.module.textinput.message;

import com.zaltenex.edu.base.event.BaseEvent;
import com.zaltenex.edu.component.viewstate.model.PortraitPage;

/**
 * The text input opened for a page was closed: sent (Confirm) or put away (Cancel), with the
 * text it held.
 */
public class OnTextInputCloseEvent extends BaseEvent {

    public enum Reason {
        Confirm,
        Cancel
    }

    private final PortraitPage page;
    private final String text;
    private final Reason reason;

    public OnTextInputCloseEvent(PortraitPage page, String text, Reason reason) {
        this.page = page;
        this.text = text;
        this.reason = reason;
    }

    public PortraitPage getPage() {
        return page;
    }

    public String getText() {
        return text;
    }

    public Reason getReason() {
        return reason;
    }
}
