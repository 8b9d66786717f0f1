/*
 * Routes answer-card, rank-list, page and orientation events to an AnswerCardView, building that
 * view only when a question is created. Page, rank-list visibility and orientation are cached in
 * fields even while no view exists, so a view built later by ensureView starts from the latest
 * state. The other handlers forward only when a view is attached and otherwise drop the event.
 * destroy also tears down the view, while detachView just forgets it, so the next question
 * creation builds a new one.
 */
package com.zaltenex.edu.module.answercard.view;

import android.view.ViewGroup;

import com.zaltenex.edu.OrientationSetting;
import com.zaltenex.edu.component.answercard.AnswerCardComponent;
import com.zaltenex.edu.component.viewstate.message.ChangeScreenOrientationEvent;
import com.zaltenex.edu.component.viewstate.message.OnPortraitPageChangedEvent;
import com.zaltenex.edu.component.viewstate.model.PortraitPage;
import com.zaltenex.edu.module.answercard.message.OnPublishAnswerEvent;
import com.zaltenex.edu.module.answercard.message.OnQuestionCloseEvent;
import com.zaltenex.edu.module.answercard.message.OnQuestionCreateEvent;
import com.zaltenex.edu.module.answercard.message.OnRightAnswerEvent;
import com.zaltenex.edu.module.answercard.message.OnSelectAnswerCountEvent;
import com.zaltenex.edu.module.rank.RankComponent;
import com.zaltenex.edu.module.rank.message.RankListSwitchEvent;
import com.zaltenex.edu.module.rank.message.RankListUpdateEvent;
import com.zaltenex.edu.module.textinput.message.OnTextInputCloseEvent;
import com.zaltenex.ghost.model.ScreenOrientation;
import com.zaltenex.ghost.pattern.mvp.EventPresenter;

public class AnswerCardPresenter extends EventPresenter implements AnswerCardContract.Presenter {
    private AnswerCardContract.View view;

    private String token;
    private ViewGroup container;
    private ScreenOrientation orientation;
    private PortraitPage portraitPage;
    /**
     * Starts false, so a view built before any RankListSwitchEvent starts with the rank list
     * hidden.
     */
    private boolean rankListVisible = false;
    private RankComponent rankComponent;

    public AnswerCardPresenter(AnswerCardComponent component, RankComponent rankComponent, ViewGroup container, String token) {
        this.rankComponent = rankComponent;
        this.token = token;
        // container hosts any view ensureView creates, and token is passed to that view's
        // constructor.
        this.container = container;
    }

    @Override
    public void attachView(AnswerCardContract.View view) {
        this.view = view;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Nulling the view after destroying it keeps the event handlers from reaching a destroyed
        // view.
        if (view != null) {
            view.destroy();
            view = null;
        }
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public String getRankListData() {
        return rankComponent.getRankListData();
    }

    // event flow
    public void onEventMainThread(OnPublishAnswerEvent event) {
        if (view != null) {
            view.onPublishAnswer(event.getQuestionId(), event.getRightAnswer(), event.getMyAnswer(), event.getStatistics());
        }
    }

    /**
     * Builds the view on demand and replays the cached state into it: orientation, then portrait
     * page, then rank-list visibility.
     */
    private void ensureView() {
        if (this.view == null) {
            this.view = new AnswerCardView(this.container, this.token);
            // The orientation is read from OrientationSetting only when no
            // ChangeScreenOrientationEvent has been cached yet.
            if (this.orientation == null) {
                this.orientation = OrientationSetting.getOrientation(this.container.getContext());
            }
            this.view.setPresenter(this);
            this.view.setOrientation(this.orientation);
            // portraitPage is still null here if no OnPortraitPageChangedEvent has arrived, and is
            // passed on as null.
            this.view.updatePageChange(this.portraitPage);
            this.view.showRankView(this.rankListVisible);
        }
    }

    public void onEventMainThread(OnRightAnswerEvent event) {
        if (view != null) {
            view.onRightAnswer(event.getQuestionId(), event.getRightAnswer(), event.getAnswerResult());
        }
    }

    public void onEventMainThread(OnSelectAnswerCountEvent event) {
        if (view != null) {
            view.onSelectAnswerCountEvent(event.count);
        }
    }

    public void onEventMainThread(OnPortraitPageChangedEvent event) {
        // Cached before the view check so that a view built later still gets the current page.
        this.portraitPage = event.getPage();
        if (view != null) {
            view.updatePageChange(event.getPage());
        }
    }

    public void onEventMainThread(OnTextInputCloseEvent event) {
        // Only text typed for the AnswerCard page is applied; input closed on other pages is
        // ignored.
        if (event.getPage() == PortraitPage.AnswerCard) {
            String inputMessage = event.getText();
            if (view != null) {
                view.setInputMessage(inputMessage);
            }
        }
    }

    public void onEventMainThread(OnQuestionCloseEvent event) {
        if (view != null) {
            view.onQuestionClose(event.getQuestionId());
        }
    }

    public void onEventMainThread(OnQuestionCreateEvent event) {
        // Only this handler creates a view; every other event is dropped while no view exists.
        ensureView();
        if (view != null) {
            view.onQuestionCreate(event.getQuestionId(), event.getQuestion());
        }
    }

    public void onEventMainThread(RankListSwitchEvent event) {
        // Cached regardless of the view, so ensureView can restore it on a new view.
        this.rankListVisible = event.isShow();
        if (view != null) {
            view.showRankView(rankListVisible);
        }
    }

    public void onEventMainThread(RankListUpdateEvent event) {
        if (view != null) {
            // Reapplies the cached visibility instead of reading the event, so the view redraws
            // with its current state.
            view.showRankView(rankListVisible);
        }
    }

    public void onEventMainThread(ChangeScreenOrientationEvent event) {
        // Cached so a view created later is set to the latest orientation rather than reading
        // OrientationSetting.
        this.orientation = event.getScreenOrientation();
        if (view != null) {
            view.setOrientation(event.getScreenOrientation());
        }
    }
    // event flow

}
