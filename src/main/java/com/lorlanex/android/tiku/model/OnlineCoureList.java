package com.lorlanex.android.tiku.model;

import java.io.Serializable;
import java.util.List;

/**
 * The user's live courses of one exam, by category.
 */
public class OnlineCoureList {
    public List<CategoryBean> list;

    public static class CategoryBean {
        public int category_id;
        public String category_name;
        public List<OnlineCourseBean> list;

        public static class OnlineCourseBean implements Serializable {
            public int id;
            public String name;
            public long start_time;
            public long end_time;
        }
    }
}
