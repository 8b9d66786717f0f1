package com.lorlanex.android.tiku.ui.material;

import com.lorlanex.android.tiku.ui.material.data.UserPackRes;

import java.util.List;

public interface MaterialPackageListActivityContract {

    interface MaterialPackageListMvpView {
        void onError(Throwable throwable);

        void showPackList(List<UserPackRes.DataBean> dataList);
    }

    interface MaterialPackageListPresenter<V extends MaterialPackageListMvpView> {
        void onAttach(V view);

        void onDetach();

        void getPackList(String authorization);
    }
}
