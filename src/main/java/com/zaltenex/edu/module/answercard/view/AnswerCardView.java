/*
 * Inflates one card into the given container and keeps it there until destroy. Question events set
 * or clear the open question id, and orientation and portrait page are remembered. Each change to
 * these three goes through updateVisibility, which works out the card's visibility from all of
 * them. Answer, count and input calls only rewrite their text views and leave visibility alone.
 */
package com.zaltenex.edu.module.answercard.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltenex.edu.R;
import com.zaltenex.edu.component.viewstate.model.PortraitPage;
import com.zaltenex.ghost.model.ScreenOrientation;

/**
 * The answer card, added to its container: the open question, the answer typed for it, how many
 * answered, the right answer and the rank list. It shows while a question is open; in portrait
 * only on the answer-card page (or before any page is known).
 */
public class AnswerCardView implements AnswerCardContract.View {
    private final ViewGroup container;
    private final View rootView;
    private final TextView questionView;
    private final TextView inputView;
    private final TextView countView;
    private final TextView resultView;
    private final TextView rankView;

    /**
     * Set through setPresenter; showRankView reads from it, so it must be set before the rank list
     * is shown.
     */
    private AnswerCardContract.Presenter presenter;
    /**
     * Id of the open question, null when none; the card is hidden whenever it is null.
     */
    private String questionId;
    private ScreenOrientation orientation;
    private PortraitPage page;

    public AnswerCardView(ViewGroup container, String token) {
        this.container = container;
        // Inflated with attachToRoot false and added by hand below, so rootView is the card itself
        // and destroy can remove exactly it.
        rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.lc_answer_card, container, false);
        questionView = rootView.findViewById(R.id.lc_answer_card_question);
        inputView = rootView.findViewById(R.id.lc_answer_card_input);
        countView = rootView.findViewById(R.id.lc_answer_card_count);
        resultView = rootView.findViewById(R.id.lc_answer_card_result);
        rankView = rootView.findViewById(R.id.lc_answer_card_rank);
        container.addView(rootView);
        // No question is open yet, so the card starts hidden.
        updateVisibility();
    }

    @Override
    public void setPresenter(AnswerCardContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void destroy() {
        container.removeView(rootView);
    }

    @Override
    public void setOrientation(ScreenOrientation orientation) {
        this.orientation = orientation;
        updateVisibility();
    }

    @Override
    public void updatePageChange(PortraitPage page) {
        this.page = page;
        updateVisibility();
    }

    @Override
    public void onQuestionCreate(String questionId, String question) {
        this.questionId = questionId;
        questionView.setText(question);
        inputView.setText("");
        countView.setText("");
        resultView.setText("");
        updateVisibility();
    }

    /**
     * Closes the card if the question is the open one.
     */
    @Override
    public void onQuestionClose(String questionId) {
        // A close for an older or unknown question, or with a null id, leaves the open card as it
        // is.
        if (questionId != null && questionId.equals(this.questionId)) {
            this.questionId = null;
            updateVisibility();
        }
    }

    @Override
    public void onRightAnswer(String questionId, String rightAnswer, boolean answerResult) {
        // Shares the result line with onPublishAnswer; whichever call comes later replaces the
        // other's text.
        resultView.setText((answerResult ? "回答正确" : "回答错误") + "，正确答案：" + rightAnswer);
    }

    @Override
    public void onPublishAnswer(String questionId, String rightAnswer, String myAnswer, String statistics) {
        resultView.setText("正确答案：" + rightAnswer + "\n我的答案：" + myAnswer + "\n" + statistics);
    }

    @Override
    public void onSelectAnswerCountEvent(int count) {
        countView.setText(count + "人已作答");
    }

    @Override
    public void setInputMessage(String message) {
        inputView.setText(message);
    }

    @Override
    public void showRankView(boolean visible) {
        rankView.setText(visible ? presenter.getRankListData() : "");
        rankView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void updateVisibility() {
        // Orientation stays null until setOrientation, which counts as not portrait. For example,
        // portrait with another page current hides the card, while landscape shows it whatever the
        // page.
        boolean pageShown = orientation != ScreenOrientation.Portrait || page == null || page == PortraitPage.AnswerCard;
        rootView.setVisibility(questionId != null && pageShown ? View.VISIBLE : View.GONE);
    }
}
