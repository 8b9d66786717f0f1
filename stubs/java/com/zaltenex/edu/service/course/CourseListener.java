// Stand-in for the live-class SDK's course listener (see CourseService).
package com.zaltenex.edu.service.course;

public interface CourseListener {
    void onOnlineCountUpdate(int onlineCount);
}
