package com.zaltenex.edu.app;

/**
 * The kinds of app window in a live room: the courseware, the teacher's video, another app and
 * a student's video.
 */
public enum AppType {
    None,
    Course,
    Teacher,
    Other,
    Student
}
