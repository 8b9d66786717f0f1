package com.lorlanex.android.tiku.storage.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and choices, kept in one SharedPreferences file.
 */
public class EduPrefStore {
    private static final String PREF_NAME = "edu_pref";
    private static final String KEY_SELECTED_EXAM_ID = "selected_exam_id";
    private static final String KEY_SELECTED_COURSE = "selected_course";

    private static final EduPrefStore INSTANCE = new EduPrefStore();

    private EduPrefStore() {
    }

    public static EduPrefStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** The exam (level-2 category) picked last, "0" before any pick. */
    public String getSelectedExamId(Context context) {
        return prefs(context).getString(KEY_SELECTED_EXAM_ID, "0");
    }

    public void setSelectedExamId(Context context, String examId) {
        prefs(context).edit().putString(KEY_SELECTED_EXAM_ID, examId).apply();
    }

    /** The id of the subject picked in EditSubjectActivity, empty before any pick. */
    public String getSelectedCourse(Context context) {
        return prefs(context).getString(KEY_SELECTED_COURSE, "");
    }

    public void setSelectedCourse(Context context, String courseId) {
        prefs(context).edit().putString(KEY_SELECTED_COURSE, courseId).apply();
    }
}
