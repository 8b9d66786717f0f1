package com.zaltenex.edu.module.tabbar.view;

import com.zaltenex.edu.component.viewstate.model.PortraitPage;

/**
 * The portrait tab bar: current page, unread marks, online count and the teacher-info tab.
 */
public interface TabBarContract {

    interface View {
        void setPresenter(Presenter presenter);

        void destroy();

        void setCurrentPage(PortraitPage page);

        void setDiscussUnread(boolean unread);

        void setNoticesUnread(boolean unread);

        void setOnlineCount(int count);

        void setTeacherInfoVisible(boolean visible);
    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        void destroy();
    }
}
