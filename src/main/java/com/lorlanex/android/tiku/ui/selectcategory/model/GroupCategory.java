package com.lorlanex.android.tiku.ui.selectcategory.model;

import com.lorlanex.android.tiku.storage.bean.Categories;

/**
 * One row of the exam picker: a category with its children as tags, collapsed or open.
 */
public class GroupCategory {
    private Categories category;
    private boolean collapsed;

    public Categories getCategory() {
        return category;
    }

    public void setCategory(Categories category) {
        this.category = category;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }
}
