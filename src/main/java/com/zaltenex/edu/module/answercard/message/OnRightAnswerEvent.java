/*
 * Carries a question's right answer and the outcome of the user's own answer, matching
 * AnswerCardContract.View.onRightAnswer; AnswerCardView writes both into its result line.
 */
package com.zaltenex.edu.module.answercard.message;

import com.zaltenex.edu.base.event.BaseEvent;

/**
 * The right answer of a question, and whether the user's answer was right.
 */
public class OnRightAnswerEvent extends BaseEvent {
    private final String questionId;
    private final String rightAnswer;
    /**
     * True when the user's answer was right; it picks which of two result prefixes is shown.
     */
    private final boolean answerResult;

    public OnRightAnswerEvent(String questionId, String rightAnswer, boolean answerResult) {
        this.questionId = questionId;
        this.rightAnswer = rightAnswer;
        this.answerResult = answerResult;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public boolean getAnswerResult() {
        return answerResult;
    }
}
