/*
 * Holds a course's id and name with its list of exams, all fixed at construction. getChildren
 * returns that same list, so a change to it is seen by every holder.
 */
package com.lorlanex.android.tiku.storage.bean;

import java.util.List;

/**
 * A course (a level-1 category) with its exams.
 */
public class Course {
    private Long id;
    private String name;
    private List<CourseSecond> children;

    public Course(Long id, String name, List<CourseSecond> children) {
        this.id = id;
        this.name = name;
        this.children = children;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CourseSecond> getChildren() {
        return children;
    }
}
