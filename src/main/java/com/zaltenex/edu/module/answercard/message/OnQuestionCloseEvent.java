/*
 * Carries only the id of the closed question; AnswerCardView hides its card only when this id
 * equals the open question's id.
 */
package com.zaltenex.edu.module.answercard.message;

import com.zaltenex.edu.base.event.BaseEvent;

/**
 * The teacher closed the question.
 */
public class OnQuestionCloseEvent extends BaseEvent {
    private final String questionId;

    public OnQuestionCloseEvent(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionId() {
        return questionId;
    }
}
