package com.lorlanex.android.tiku.common.message;

/**
 * A message between the player screen and the study-record service.
 */
public class VideoUploadMessage extends BaseMessage {
    public enum Type {
        VIDEO_ACTIVITY_PASS_DATA
    }

    public final Type type;

    public VideoUploadMessage(Type type) {
        this.type = type;
    }
}
