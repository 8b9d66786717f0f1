package com.lorlanex.android.tiku.storage.bean;

import java.util.List;

/**
 * A user's access to one question bank (id): permisson is set when the whole bank is open to
 * them; otherwise permissionTwos tells, per lock type, whether that part is open.
 */
public class Permission {
    private Long id;
    private Long userid;
    private Boolean permisson;
    private List<PermissionTwo> permissionTwos;

    public Long getId() {
        return id;
    }

    public Long getUserid() {
        return userid;
    }

    public Boolean getPermisson() {
        return permisson;
    }

    public List<PermissionTwo> getPermissionTwos() {
        return permissionTwos;
    }
}
