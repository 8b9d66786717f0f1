package com.lorlanex.android.tiku.ui.material.data;

import com.edu24.data.server.response.BaseRes;

import java.util.List;

/**
 * The material packs a user has received.
 */
public class UserPackRes extends BaseRes {
    public List<DataBean> data;

    public static class DataBean {
        private long id;
        private String packName;
        private String categoryName;

        public long getId() {
            return id;
        }

        public String getPackName() {
            return packName;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
