package com.lorlanex.android.platform.mvp;

import rx.subscriptions.CompositeSubscription;

/**
 * Holds the attached view and the requests made for it; detaching cancels those requests.
 */
public class BaseMvpPresenter<V extends MvpView> implements MvpPresenter<V> {
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private V mvpView;

    @Override
    public void onAttach(V mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void onDetach() {
        compositeSubscription.clear();
        mvpView = null;
    }

    public V getMvpView() {
        return mvpView;
    }

    public CompositeSubscription getCompositeSubscription() {
        return compositeSubscription;
    }
}
