package com.zaltenex.edu.module.ad.view;

import com.zaltenex.liveclass.Notice;

/**
 * The in-class ad: the presenter hands the view the ad to show (null: none).
 */
public interface AdContract {

    interface View {
        void setPresenter(Presenter presenter);

        void destroy();

        void showAd(Notice notice);
    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        void destroy();

        String getEduToken();
    }
}
