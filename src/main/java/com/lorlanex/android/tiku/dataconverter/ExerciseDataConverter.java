package com.lorlanex.android.tiku.dataconverter;

/**
 * Converts the server's question data for the question screens.
 */
public class ExerciseDataConverter {
    private static final String[] TYPE_TAGS = {"单选题", "多选题", "不定项选择题", "判断题", "填空题", "简答题", "案例分析题"};

    /** The tag text of the question type (qtype 0..6); empty for another type. */
    public static String getQuestionTypeTag(int qtype) {
        return qtype >= 0 && qtype < TYPE_TAGS.length ? TYPE_TAGS[qtype] : "";
    }
}
