package com.lorlanex.android.tiku.model.wrapper;

import com.lorlanex.android.tiku.model.Question;

import java.util.List;

/**
 * A question being answered: the user's answers per topic, and whether its answer shows
 * (isShowAnswer 1).
 */
public class QuestionWrapper extends BaseWrapper {
    public long questionId;
    public Question question;
    public int type;
    public int topicTotalCount;
    /** The question's place among the screen's questions, from 0. */
    public int index;
    public int isShowAnswer;
    public List<Answer> answers;

    /** The user's answer to one topic: the options picked, or the blanks' texts. */
    public static class Answer {
        public long topicId;
        public List<String> choiceAnswers;
        public String[] blankAnswers;
        public String textAnswer;
    }
}
