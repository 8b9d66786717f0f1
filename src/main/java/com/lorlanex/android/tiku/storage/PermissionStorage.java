/*
 * Holds in memory, per user and question box, the Permission the server last sent. putAll stores
 * each entry under StringUtils.intToString(userid, id), and get expects a key built the same way.
 * The map is not persisted, so it starts empty in each process.
 */
package com.lorlanex.android.tiku.storage;

import com.lorlanex.android.tiku.storage.bean.Permission;
import com.lorlanex.android.tiku.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The question-box permissions the server last answered, by user and box
 * (StringUtils.intToString(userId, boxId)).
 */
public class PermissionStorage {
    private static final PermissionStorage INSTANCE = new PermissionStorage();
    private final Map<String, Permission> permissions = new HashMap<>();

    public static PermissionStorage getInstance() {
        return INSTANCE;
    }

    public void putAll(List<Permission> list) {
        if (list == null) {
            return;
        }
        for (Permission permission : list) {
            // A repeat of the same user and box replaces the older entry.
            permissions.put(StringUtils.intToString(permission.getUserid().intValue(), permission.getId()), permission);
        }
    }

    public Permission get(String key) {
        return permissions.get(key);
    }
}
