package com.lorlanex.android.tiku.common.message;

/**
 * Events of a purchase: paid, paid through WeChat, and the permissions reloaded after it.
 */
public class PayMessage extends BaseMessage {
    public enum Type {
        PAY_SUCCESS,
        WX_PAY_SUCCESS,
        PAY_SUCCESS_PERMISSION_UPDATE_DONE
    }

    public final Type type;

    public PayMessage(Type type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "PayMessage{" + type + "}";
    }
}
