/*
 * A screen calls setOnGetDataEventListener before getCouponDetail, since every callback uses the
 * listener without a null check. Each request picks one of two API endpoints, shows the loading
 * dialog and then reports through exactly one of success, failure or error. The loading dialog is
 * dismissed on completion or on error.
 */
package com.zaltenex.newclass.coupon.presenter;

import com.edu24.data.DataApiFactory;
import com.edu24.data.server.coupon.CouponDetailRes;
import com.edu24.data.server.coupon.entity.CouponDetail;
import com.edu24.data.server.impl.IOtherjApi;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads one coupon for its detail screen and hands the outcome to the screen's listener on the
 * main thread. Requests go into the screen's subscription, so unsubscribing it cancels them.
 */
public class CouponDetailPresenter {
    private final CompositeSubscription compositeSubscription;
    private OnGetDataEventListener listener;

    public CouponDetailPresenter(CompositeSubscription compositeSubscription) {
        this.compositeSubscription = compositeSubscription;
    }

    public void setOnGetDataEventListener(OnGetDataEventListener listener) {
        this.listener = listener;
    }

    /**
     * The user's coupon instance when couponInstId is given, else the coupon itself.
     */
    public void getCouponDetail(String token, long couponId, long couponInstId) {
        IOtherjApi api = DataApiFactory.getInstance().getOtherjApi();
        // Any couponInstId above zero selects the instance endpoint; zero or a negative value
        // falls back to couponId. For example, couponInstId 0 and couponId 12 call
        // getCouponDetailV2(token, 12).
        Observable<CouponDetailRes> request = couponInstId > 0
                ? api.getCouponDetail(token, couponInstId)
                : api.getCouponDetailV2(token, couponId);
        // The dialog is shown before subscribing, so the dismiss in onCompleted or onError always
        // follows it.
        listener.showLoadingDialog();
        compositeSubscription.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CouponDetailRes>() {
                    @Override
                    public void onCompleted() {
                        // onNext has already reported success or failure by the time the dialog is
                        // dismissed here.
                        listener.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.dismissLoadingDialog();
                        listener.onError(e);
                    }

                    @Override
                    public void onNext(CouponDetailRes res) {
                        // A response marked successful but carrying no data is still reported as a
                        // failure.
                        if (res.isSuccessful() && res.data != null) {
                            listener.onGetGoodsInfoSuccess(res.data);
                        } else {
                            String message = res.getMessage();
                            // A null server message becomes an empty string, so the listener never
                            // receives null tips.
                            listener.onGetGoodsInfoFailed(message == null ? "" : message);
                        }
                    }
                }));
    }

    public interface OnGetDataEventListener {
        void showLoadingDialog();

        void dismissLoadingDialog();

        void onError(Throwable e);

        void onGetGoodsInfoFailed(String failTips);

        void onGetGoodsInfoSuccess(CouponDetail couponDetail);
    }
}
