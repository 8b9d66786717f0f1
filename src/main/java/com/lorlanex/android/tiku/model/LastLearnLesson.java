package com.lorlanex.android.tiku.model;

/**
 * The lesson of a course the user studied last.
 */
public class LastLearnLesson {
    public LastLesson lastLesson;

    public static class LastLesson {
        public int lesson_id;
        public String title;
        /** Seconds watched. */
        public long watch_time;

        /** The position to resume at, in ms. */
        public long getWatchTime() {
            return watch_time * 1000;
        }
    }
}
