package com.lorlanex.android.tiku.model;

import com.lorlanex.android.tiku.common.ui.question.ImageTextView;

/**
 * A question text (HTML with pictures) kept with the view that shows it.
 */
public class ContentProxy {
    private final String content;

    public ContentProxy(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /** Shows the text in the view. */
    public void setView(ImageTextView view) {
        view.setContent(content);
    }
}
