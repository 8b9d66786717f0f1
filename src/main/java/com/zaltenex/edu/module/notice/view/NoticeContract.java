package com.zaltenex.edu.module.notice.view;

import com.zaltenex.liveclass.Notice;

import java.util.List;

/**
 * The notice page: the room's notices, shown while the page is the current portrait page.
 */
public interface NoticeContract {

    interface View {
        void setPresenter(Presenter presenter);

        void destroy();

        void showView();

        void hideView();

        void showNotices(List<Notice> notices);
    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        void destroy();
    }
}
