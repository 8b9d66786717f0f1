package com.lorlanex.android.tiku.model;

import java.util.List;

/**
 * The lessons of a course: its newest version, the older (given) one, and the last one studied.
 */
public class LessonAllListRes {
    public AllListData data;

    public static class AllListData {
        public LastLearnLesson lastLearnLesson;
        public List<DBLesson> newLessons;
        public List<DBLesson> oldLessons;
    }

    public boolean hasNewLesson() {
        return data != null && data.newLessons != null && data.newLessons.size() > 0;
    }

    public boolean hasOldLesson() {
        return data != null && data.oldLessons != null && data.oldLessons.size() > 0;
    }
}
