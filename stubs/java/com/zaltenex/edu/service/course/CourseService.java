// Stand-in for the live-class SDK's course service, the live-room server's view of the lesson:
// the course and lesson ids it was made with, and an online count that a test sets.
package com.zaltenex.edu.service.course;

import java.util.ArrayList;
import java.util.List;

public class CourseService {
    private final List<CourseListener> listeners = new ArrayList<>();
    private final long courseId;
    private final long lessonId;
    private int onlineCount;

    public CourseService(long courseId, long lessonId) {
        this.courseId = courseId;
        this.lessonId = lessonId;
    }

    public long getCourseId() {
        return courseId;
    }

    public long getLessonId() {
        return lessonId;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
        for (CourseListener listener : new ArrayList<>(listeners)) {
            listener.onOnlineCountUpdate(onlineCount);
        }
    }

    public void addListener(CourseListener listener) {
        listeners.add(listener);
    }

    public void removeListener(CourseListener listener) {
        listeners.remove(listener);
    }
}
