package com.lorlanex.android.tiku.dataconverter;

import com.lorlanex.android.tiku.model.Question;

/**
 * Names of the question types, by qtype.
 */
public class ExerciseDataConverter {
    private static final String[] TYPE_TAGS = {"单选题", "多选题", "不定项选择题", "判断题", "填空题", "简答题", "案例分析题"};

    public static String getQuestionTypeTag(int qtype) {
        return qtype >= 0 && qtype < TYPE_TAGS.length ? TYPE_TAGS[qtype] : "";
    }

    /** Readies a question from the server for its views: a topic without its own type takes the question's. */
    public static void convertQuestion(Question question) {
        if (question == null || question.topic_list == null) {
            return;
        }
        for (Question.Topic topic : question.topic_list) {
            if (question.is_multi == 0 && topic.qtype == 0) {
                topic.qtype = question.qtype;
            }
        }
    }
}
