package com.lorlanex.android.tiku.common.message;

import java.util.HashMap;
import java.util.Map;

/**
 * An event posted on the bus, with named data.
 */
public class BaseMessage {
    private final Map<String, Object> data = new HashMap<>();

    public BaseMessage put(String key, Object value) {
        data.put(key, value);
        return this;
    }

    public Object getData(String key) {
        return data.get(key);
    }
}
