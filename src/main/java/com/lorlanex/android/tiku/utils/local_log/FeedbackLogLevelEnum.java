package com.lorlanex.android.tiku.utils.local_log;

/**
 * Why logs are uploaded: a user's feedback.
 */
public enum FeedbackLogLevelEnum {
    FEEDBACK
}
