package com.lorlanex.android.tiku.dataconverter;

import com.lorlanex.android.tiku.storage.bean.Categories;
import com.lorlanex.android.tiku.storage.bean.Course;
import com.lorlanex.android.tiku.storage.bean.CourseSecond;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the server's flat category list into courses (level 1) and their exams (level 2).
 */
public class CategoriesDataConverter {

    /** The level-2 categories, in server order; an empty list for null. */
    public static List<CourseSecond> toCourseSeconds(List<Categories> categories) {
        List<CourseSecond> seconds = new ArrayList<>();
        if (categories != null) {
            for (Categories c : categories) {
                if (c.getLevel() != null && c.getLevel() == 2) {
                    seconds.add(new CourseSecond(c.getId(), c.getName(), c.getParent_id()));
                }
            }
        }
        return seconds;
    }

    /** The level-1 categories, each with its level-2 children. */
    public static List<Course> toCourses(List<Categories> categories) {
        List<Course> courses = new ArrayList<>();
        List<CourseSecond> seconds = toCourseSeconds(categories);
        if (categories != null) {
            for (Categories c : categories) {
                if (c.getLevel() != null && c.getLevel() == 1) {
                    List<CourseSecond> children = new ArrayList<>();
                    for (CourseSecond s : seconds) {
                        if (c.getId().equals(s.getCourseId())) {
                            children.add(s);
                        }
                    }
                    courses.add(new Course(c.getId(), c.getName(), children));
                }
            }
        }
        return courses;
    }
}
