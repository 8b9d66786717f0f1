/*
 * Carries a new question's id and text; AnswerCardView keeps the id to match later closes and
 * shows the text after clearing the previous input, count and result.
 */
package com.zaltenex.edu.module.answercard.message;

import com.zaltenex.edu.base.event.BaseEvent;

/**
 * The teacher put a question to the class.
 */
public class OnQuestionCreateEvent extends BaseEvent {
    private final String questionId;
    private final String question;

    public OnQuestionCreateEvent(String questionId, String question) {
        this.questionId = questionId;
        this.question = question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }
}
