package com.zaltenex.edu.module.coupon.view;

import java.util.List;

/**
 * The in-class coupon push: the view shows the pushed coupons; the presenter reports those the
 * user took.
 */
public interface CouponContract {

    interface View {
        void setPresenter(Presenter presenter);

        void destroy();

        void showView();

        void hideView();

        void setCouponData(List<Integer> couponList, String papersId, String coursewareId, String teacherId);
    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        void destroy();

        void reportCouponReceived(List<Integer> couponList);
    }
}
