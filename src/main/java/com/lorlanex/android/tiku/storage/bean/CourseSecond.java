/*
 * Names one exam and the id of the course it sits under. Of the three fields, only courseId can be
 * changed after construction, by setCourseId.
 */
package com.lorlanex.android.tiku.storage.bean;

/**
 * An exam (a level-2 category) under its course (the level-1 category).
 */
public class CourseSecond {
    private Long id;
    private String name;
    private Long courseId;

    public CourseSecond(Long id, String name, Long courseId) {
        this.id = id;
        this.name = name;
        this.courseId = courseId;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }
}
