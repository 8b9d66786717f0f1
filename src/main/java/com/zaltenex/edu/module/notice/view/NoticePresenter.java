/*
 * Connects the notice list screen to the notice and view-state components through the default
 * EventBus subscriptions of EventPresenter. On attach it shows or hides the view for the current
 * portrait page and sends the current notices. Later page changes and notice updates arrive as
 * main-thread events and are forwarded only while a view is attached.
 */
package com.zaltenex.edu.module.notice.view;

import com.zaltenex.edu.component.notice.NoticeComponent;
import com.zaltenex.edu.component.viewstate.ViewStateComponent;
import com.zaltenex.edu.component.viewstate.message.OnPortraitPageChangedEvent;
import com.zaltenex.edu.component.viewstate.model.PortraitPage;
import com.zaltenex.edu.module.notice.message.OnAllNoticesChangedEvent;
import com.zaltenex.ghost.pattern.mvp.EventPresenter;

public class NoticePresenter extends EventPresenter implements NoticeContract.Presenter  {
    private NoticeComponent noticeComponent;
    private ViewStateComponent viewStateComponent;
    private NoticeContract.View view;

    public NoticePresenter(NoticeComponent component, ViewStateComponent viewStateComponent) {
        this.noticeComponent = component;
        this.viewStateComponent = viewStateComponent;
    }

    /**
     * The view must be stored before updateViewVisibility, which returns early when no view is
     * set.
     */
    @Override
    public void attachView(NoticeContract.View view) {
        this.view = view;
        updateViewVisibility(viewStateComponent.getPortraitPage());
        this.view.showNotices(noticeComponent.getNotices());
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void destroy() {
        super.destroy();
    }


    /******** EventBus 相关 ********/
    public void onEventMainThread(OnPortraitPageChangedEvent event) {
        updateViewVisibility(event.getPage());
    }

    /**
     * Events can arrive after detachView, so updates are dropped while no view is attached.
     */
    public void onEventMainThread(OnAllNoticesChangedEvent event) {
        if (view != null) {
            view.showNotices(event.getNotices());
        }
    }

    /******** private methods ********/
    private void updateViewVisibility(PortraitPage portraitPage) {
        if (view == null) {
            return;
        }
        if (portraitPage == PortraitPage.Notices) {
            view.showView();
        } else {
            view.hideView();
        }
    }
}
