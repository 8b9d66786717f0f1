package com.lorlanex.android.tiku.storage.bean;

import java.util.List;

/**
 * An exam category: level 1 groups exams, level 2 is an exam, level 3 a subject of its exam.
 * parent_id points one level up. children is filled on screen, never stored.
 */
public class Categories {
    private Long id;
    private String name;
    private Long parent_id;
    private Integer level;
    private transient List<Categories> children;

    public Categories() {
    }

    public Categories(Long id) {
        this.id = id;
    }

    public Categories(Long id, String name, Long parent_id, Integer level) {
        this.id = id;
        this.name = name;
        this.parent_id = parent_id;
        this.level = level;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public List<Categories> getChildren() {
        return children;
    }

    public void setChildren(List<Categories> children) {
        this.children = children;
    }
}
