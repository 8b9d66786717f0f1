package com.lorlanex.android.tiku.common.message;

/**
 * A bus event between a question screen and its pages: show the answer of question "qId", or of
 * the pages that show answers automatically.
 */
public class QuestionMessage extends BaseMessage {
    public enum Type {
        bottom_show_answer,
        more_auto_show_answer
    }

    public final Type type;

    public QuestionMessage(Type type) {
        this.type = type;
    }
}
