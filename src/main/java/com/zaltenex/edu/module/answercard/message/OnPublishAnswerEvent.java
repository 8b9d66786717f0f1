/*
 * Carries one published answer as four immutable strings matching the parameters of
 * AnswerCardContract.View.onPublishAnswer; AnswerCardView puts the right answer, own answer and
 * statistics on three lines of its result text.
 */
package com.zaltenex.edu.module.answercard.message;

import com.zaltenex.edu.base.event.BaseEvent;

/**
 * The teacher published the answer with the class's statistics.
 */
public class OnPublishAnswerEvent extends BaseEvent {
    private final String questionId;
    private final String rightAnswer;
    private final String myAnswer;
    /**
     * Shown as given, under the two answer lines.
     */
    private final String statistics;

    public OnPublishAnswerEvent(String questionId, String rightAnswer, String myAnswer, String statistics) {
        this.questionId = questionId;
        this.rightAnswer = rightAnswer;
        this.myAnswer = myAnswer;
        this.statistics = statistics;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public String getMyAnswer() {
        return myAnswer;
    }

    public String getStatistics() {
        return statistics;
    }
}
