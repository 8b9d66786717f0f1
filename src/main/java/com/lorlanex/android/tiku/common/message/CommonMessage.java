/*
 * Carries one of the app's general bus events: the type says which event it is, and any data
 * travels through the inherited named values.
 */
package com.lorlanex.android.tiku.common.message;

/**
 * The app's general events.
 */
public class CommonMessage extends BaseMessage {
    public enum Type {
        ON_READ_ANNOUNCE,
        ON_FRESH_USER_HEADER,
        ON_SWITCH_BOX,
        ON_SWITCH_QUESTION_BOX,
        ON_SWITCH_CATEGORY,
        ON_READ_QUESTION_COMMENT,
        ON_READ_GOODS_COMMENT,
        ON_COMMIT_GOODS_COMMENT,
        ON_SHARE_COURSE_WX_SUCCESS,
        ON_QR_KNOWLEDGE_RESCAN_CLICK,
        ON_QUESTION_FRAGMENT_SHOW_INPUT,
        ON_QUESTION_FRAGMENT_GONE_INPUT,
        TO_LAYOUT_STOP_AUDIO,
        SOLUTION_TIP_ACTIVATION_AIDEO,
        SOLUTION_TO_ACTIVITY_POPUP_WINDOW_SHOW,
        SOLUTION_TO_ACTIVITY_POPUP_WINDOW_GONE,
        SOLUTION_TO_LAYOUT_POPUP_WINDOW_GONE
    }

    /**
     * The type is fixed at construction, so handlers can switch on it. Any values the event needs
     * are added with put.
     */
    public final Type type;

    public CommonMessage(Type type) {
        this.type = type;
    }
}
