/*
 * Pairs the answer card's view with its presenter: the view's on... methods take the same fields
 * as the answer-card events, and the view reads the rank list text back from the presenter through
 * getRankListData when it shows the rank view. Orientation and page changes decide whether the
 * view shows.
 */
package com.zaltenex.edu.module.answercard.view;

import com.zaltenex.edu.component.viewstate.model.PortraitPage;
import com.zaltenex.ghost.model.ScreenOrientation;

/**
 * The in-class answer card: questions, answers and the rank list.
 */
public interface AnswerCardContract {

    interface View {
        void setPresenter(Presenter presenter);

        void destroy();

        void setOrientation(ScreenOrientation orientation);

        void updatePageChange(PortraitPage page);

        void onQuestionCreate(String questionId, String question);

        void onQuestionClose(String questionId);

        void onRightAnswer(String questionId, String rightAnswer, boolean answerResult);

        void onPublishAnswer(String questionId, String rightAnswer, String myAnswer, String statistics);

        void onSelectAnswerCountEvent(int count);

        void setInputMessage(String message);

        void showRankView(boolean visible);
    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        void destroy();

        String getRankListData();
    }
}
