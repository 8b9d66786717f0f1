package com.lorlanex.android.tiku.ui.mockexam.report;

import com.edu24.data.server.response.DataRes;
import com.lorlanex.android.platform.mvp.BaseMvpPresenter;
import com.lorlanex.android.tiku.data.ApiFactory;
import com.lorlanex.android.tiku.data.mockexam.bean.MockReportBean;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads a mock exam report for its view; an answer with an error status counts as a failure.
 */
public class MockReportPresenter extends BaseMvpPresenter<MockReportContract.View>
        implements MockReportContract.Presenter {

    @Override
    public void getMockReport(String authorization, int categoryId, long mockId, long mockApplyId) {
        getCompositeSubscription().add(ApiFactory.getInstance().getJApi()
                .getMockReport(authorization, categoryId, mockId, mockApplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DataRes<MockReportBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null && getMvpView().isActive()) {
                            getMvpView().onGetMockReportFailed(e);
                        }
                    }

                    @Override
                    public void onNext(DataRes<MockReportBean> res) {
                        if (getMvpView() == null || !getMvpView().isActive()) {
                            return;
                        }
                        if (res.isSuccessful()) {
                            getMvpView().onGetMockReportSuccess(res.data);
                        } else {
                            getMvpView().onGetMockReportFailed(new IllegalStateException(res.getMessage()));
                        }
                    }
                }));
    }
}
