package com.lorlanex.android.tiku.storage.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lorlanex.android.tiku.model.HomeworkRecord;
import com.lorlanex.android.tiku.model.PaperExerciseRecord;
import com.lorlanex.android.tiku.storage.CategoriesStorage;
import com.lorlanex.android.tiku.storage.QuestionBoxStorage;
import com.lorlanex.android.tiku.storage.bean.Categories;
import com.lorlanex.android.tiku.storage.bean.QuestionBox;

/**
 * The app's settings and choices, kept in one SharedPreferences file.
 */
public class EduPrefStore {
    private static final String PREF_NAME = "edu_pref";
    private static final String KEY_SELECTED_EXAM_ID = "selected_exam_id";
    private static final String KEY_SELECTED_COURSE = "selected_course";
    private static final String KEY_CURRENT_BOX_ID = "current_box_id";
    private static final String KEY_UNSELECTED_BOX_IDS = "unselected_box_ids";
    private static final String KEY_PUSH_ENABLED = "push_enabled";
    private static final String KEY_SHOW_SELECT_QUESTION_PROMPT = "show_select_question_prompt";
    private static final String KEY_QUESTION_COUNT = "question_count";
    private static final String KEY_EXERCISE_MODE = "exercise_mode";
    private static final String KEY_AUTO_SWITCH = "auto_switch";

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

    /** The exam picked last, empty before any pick. */
    public String getExamId(Context context) {
        return prefs(context).getString(KEY_SELECTED_EXAM_ID, "");
    }

    /** The exam whose subjects the user studies, empty before a subject is picked. */
    public String getSelectedCourse(Context context) {
        return prefs(context).getString(KEY_SELECTED_COURSE, "");
    }

    public void setSelectedCourse(Context context, String examId) {
        prefs(context).edit().putString(KEY_SELECTED_COURSE, examId).apply();
    }

    /** The category of the studied exam, empty before a subject is picked. */
    public String getCategoryId(Context context) {
        return getSelectedCourse(context);
    }

    /** The id of the question bank (subject) being studied, "0" before a pick. */
    public String getCurrentBoxId(Context context) {
        return prefs(context).getString(KEY_CURRENT_BOX_ID, "0");
    }

    public void setCurrentBoxId(Context context, String boxId) {
        prefs(context).edit().putString(KEY_CURRENT_BOX_ID, boxId).apply();
    }

    /** The stored question bank being studied, or null. */
    public QuestionBox getCurrentQuestionBox(Context context) {
        return QuestionBoxStorage.getInstance().get(Long.parseLong(getCurrentBoxId(context)));
    }

    /** Comma-separated ids of the exam's banks the user did not pick, e.g. "3,7". */
    public String getUnselectedBoxIds(Context context) {
        return prefs(context).getString(KEY_UNSELECTED_BOX_IDS, "");
    }

    public void setUnselectedBoxIds(Context context, String ids) {
        prefs(context).edit().putString(KEY_UNSELECTED_BOX_IDS, ids).apply();
    }

    public boolean isPushEnabled(Context context) {
        return prefs(context).getBoolean(KEY_PUSH_ENABLED, true);
    }

    public void setPushEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_PUSH_ENABLED, enabled).apply();
    }

    /** Whether a right answer moves on to the next question (the question menu's 答对自动跳转下一题). */
    public boolean isAutoSwitch(Context context) {
        return prefs(context).getBoolean(KEY_AUTO_SWITCH, false);
    }

    public void setAutoSwitch(Context context, boolean autoSwitch) {
        prefs(context).edit().putBoolean(KEY_AUTO_SWITCH, autoSwitch).apply();
    }

    /** Whether the question-count prompt shows before an exercise. */
    public boolean isShowSelectQuestionPrompt(Context context) {
        return prefs(context).getBoolean(KEY_SHOW_SELECT_QUESTION_PROMPT, true);
    }

    public void setShowSelectQuestionPrompt(Context context, boolean show) {
        prefs(context).edit().putBoolean(KEY_SHOW_SELECT_QUESTION_PROMPT, show).apply();
    }

    /** Questions per exercise: 5 to 35 in steps of 5, 10 before a choice. */
    public int getQuestionCount(Context context) {
        return prefs(context).getInt(KEY_QUESTION_COUNT, 10);
    }

    public void setQuestionCount(Context context, int count) {
        prefs(context).edit().putInt(KEY_QUESTION_COUNT, count).apply();
    }

    /** 0: only questions not done yet; 2: all questions. */
    public int getExerciseMode(Context context) {
        return prefs(context).getInt(KEY_EXERCISE_MODE, 0);
    }

    public void setExerciseMode(Context context, int mode) {
        prefs(context).edit().putInt(KEY_EXERCISE_MODE, mode).apply();
    }

    /** The exam chosen, as the screens that show its banners ask for it. */
    public String getSelectedCategoryId(Context context) {
        return getCategoryId(context);
    }

    public String getCurrentCategory(Context context) {
        return getCategoryId(context);
    }

    /** The signed-in user's id as text, "0" when nobody is signed in. */
    public String getUserId(Context context) {
        return String.valueOf(com.lorlanex.android.tiku.utils.UserHelper.getUserId(context));
    }

    /** The question type last chosen for chapter exercises. */
    public void setQuestionType(Context context, int type) {
        prefs(context).edit().putInt("question_type", type).apply();
    }

    /** Questions per random exercise: 5 to 35 in steps of 5, 10 before a choice. */
    public int getExerciseQuestionNum(Context context) {
        return prefs(context).getInt("exercise_question_num", 10);
    }

    public void setExerciseQuestionNum(Context context, int num) {
        prefs(context).edit().putInt("exercise_question_num", num).apply();
    }

    /** The box's unfinished random exercise (kept as Gson JSON), or null. */
    public static HomeworkRecord getLastHomeworkRecord(Context context, long boxId) {
        String json = INSTANCE.prefs(context).getString("last_homework_record_" + boxId, null);
        return json == null ? null : new Gson().fromJson(json, HomeworkRecord.class);
    }

    /** Keeps the box's unfinished random exercise; null forgets it. */
    public static void setLastHomeworkRecord(Context context, long boxId, HomeworkRecord record) {
        INSTANCE.prefs(context).edit().putString("last_homework_record_" + boxId,
                record == null ? null : new Gson().toJson(record)).apply();
    }

    /** The paper of the type the user was last doing, 0 when none. */
    public static long getLastPaperId(Context context, long userId, int paperType) {
        return INSTANCE.prefs(context).getLong("last_paper_id_" + userId + "_" + paperType, 0);
    }

    public static void setLastPaperId(Context context, long userId, int paperType, long paperId) {
        INSTANCE.prefs(context).edit().putLong("last_paper_id_" + userId + "_" + paperType, paperId).apply();
    }

    /** The name of the exam picked last; empty before any pick. */
    public String getEduName(Context context) {
        String examId = getSelectedExamId(context);
        for (Categories category : CategoriesStorage.getInstance().getAll()) {
            if (String.valueOf(category.getId()).equals(examId)) {
                return category.getName();
            }
        }
        return "";
    }

    /** The paper of the category and type whose progress was saved last, 0 when none. */
    public static long getRecordPaperId(Context context, long categoryId, int paperType) {
        return INSTANCE.prefs(context).getLong("paper_record_id_" + categoryId + "_" + paperType, 0);
    }

    /** The saved progress of that paper. */
    public static PaperExerciseRecord getPaperRecord(Context context, Long categoryId, int paperType) {
        String json = INSTANCE.prefs(context).getString("paper_record_" + categoryId + "_" + paperType, null);
        return json == null ? new PaperExerciseRecord() : new Gson().fromJson(json, PaperExerciseRecord.class);
    }

    public static void setPaperRecord(Context context, long categoryId, int paperType, long paperId,
                                      PaperExerciseRecord record) {
        INSTANCE.prefs(context).edit().putLong("paper_record_id_" + categoryId + "_" + paperType, paperId)
                .putString("paper_record_" + categoryId + "_" + paperType, new Gson().toJson(record)).apply();
    }
}
