package com.lorlanex.android.tiku.ui.mockexam.mymock;

import com.edu24.data.server.response.DataRes;
import com.lorlanex.android.platform.mvp.BaseMvpPresenter;
import com.lorlanex.android.tiku.base.LoadMoreContract;
import com.lorlanex.android.tiku.data.ApiFactory;
import com.lorlanex.android.tiku.data.mockexam.bean.MockSubjectListDataBean;
import com.lorlanex.android.tiku.ui.mockexam.mymock.model.MyMockModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the mock exams a user applied for, ten at a time.
 */
public class MyMockPresenter extends BaseMvpPresenter<LoadMoreContract.View<MyMockModel>>
        implements LoadMoreContract.Presenter<MyMockModel> {
    static final int PAGE_SIZE = 10;

    private final int userId;
    private int offset;

    public MyMockPresenter(int userId) {
        this.userId = userId;
    }

    @Override
    public void refresh() {
        offset = 0;
        load(true);
    }

    @Override
    public void loadMore() {
        load(false);
    }

    private void load(boolean first) {
        getCompositeSubscription().add(ApiFactory.getInstance().getJApi().getMyMockList(userId, offset, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DataRes<List<MockSubjectListDataBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null && getMvpView().isActive()) {
                            getMvpView().onLoadFailed(e);
                        }
                    }

                    @Override
                    public void onNext(DataRes<List<MockSubjectListDataBean>> res) {
                        if (getMvpView() == null || !getMvpView().isActive()) {
                            return;
                        }
                        if (!res.isSuccessful() || res.data == null) {
                            getMvpView().onLoadFailed(new IllegalStateException(res.getMessage()));
                            return;
                        }
                        List<MyMockModel> models = new ArrayList<>();
                        for (MockSubjectListDataBean bean : res.data) {
                            MyMockModel model = new MyMockModel();
                            model.setData(bean);
                            models.add(model);
                        }
                        offset += models.size();
                        boolean hasMore = models.size() == PAGE_SIZE;
                        if (first) {
                            getMvpView().onRefreshData(models, hasMore);
                        } else {
                            getMvpView().onLoadMoreData(models, hasMore);
                        }
                    }
                }));
    }
}
