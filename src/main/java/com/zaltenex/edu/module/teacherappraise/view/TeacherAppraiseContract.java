package com.zaltenex.edu.module.teacherappraise.view;

/**
 * The teacher appraisal: the view shows the appraisal page of a url until it is done.
 */
public interface TeacherAppraiseContract {

    interface View {
        void setPresenter(Presenter presenter);

        void destroy();

        void showView(String url);

        void hideView();
    }

    interface Presenter {
        void attachView(View view);

        void detachView();
    }
}
