package com.lorlanex.android.platform.mvp;

/**
 * A presenter that serves one view between onAttach and onDetach.
 */
public interface MvpPresenter<V extends MvpView> {
    void onAttach(V mvpView);

    void onDetach();
}
