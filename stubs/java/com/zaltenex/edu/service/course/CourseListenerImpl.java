// Stand-in for the live-class SDK's course listener base (see CourseService): ignores every
// callback.
package com.zaltenex.edu.service.course;

public class CourseListenerImpl implements CourseListener {
    @Override
    public void onOnlineCountUpdate(int onlineCount) {
    }
}
