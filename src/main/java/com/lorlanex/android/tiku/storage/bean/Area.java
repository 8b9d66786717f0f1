/*
 * Carries one row of the AREA table that AreaDao maps it to, each field a column.
 */
package com.lorlanex.android.tiku.storage.bean;

import java.util.Date;

/**
 * A region, with its parent region.
 */
public class Area {
    /**
     * Primitive, so never null: AreaDao always binds it, and an Area made with the empty
     * constructor has id 0.
     */
    private long id;
    private String name;
    private Long parent_id;
    private String parent_name;
    /**
     * Stored as milliseconds from getTime and rebuilt with new Date on read.
     */
    private Date create_time;

    /**
     * AreaDao.readEntity starts from this and sets each field.
     */
    public Area() {
    }

    public Area(long id, String name, Long parent_id, String parent_name, Date create_time) {
        this.id = id;
        this.name = name;
        this.parent_id = parent_id;
        this.parent_name = parent_name;
        this.create_time = create_time;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getParent_id() {
        return parent_id;
    }

    public void setParent_id(Long parent_id) {
        this.parent_id = parent_id;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public Date getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }
}
