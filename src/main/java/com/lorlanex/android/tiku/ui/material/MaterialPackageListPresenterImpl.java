package com.lorlanex.android.tiku.ui.material;

import com.edu24.data.server.impl.ITikuApi;
import com.lorlanex.android.tiku.ui.material.MaterialPackageListActivityContract.MaterialPackageListMvpView;
import com.lorlanex.android.tiku.ui.material.MaterialPackageListActivityContract.MaterialPackageListPresenter;
import com.lorlanex.android.tiku.ui.material.data.UserPackRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the user's material packs for its view.
 */
public class MaterialPackageListPresenterImpl<V extends MaterialPackageListMvpView> implements MaterialPackageListPresenter<V> {
    private final ITikuApi api;
    private V view;

    public MaterialPackageListPresenterImpl(ITikuApi api) {
        this.api = api;
    }

    @Override
    public void onAttach(V view) {
        this.view = view;
    }

    @Override
    public void onDetach() {
        view = null;
    }

    @Override
    public void getPackList(String authorization) {
        api.getUserPacks(authorization).enqueue(new Callback<UserPackRes>() {
            @Override
            public void onResponse(Call<UserPackRes> call, Response<UserPackRes> response) {
                if (view == null) {
                    return;
                }
                UserPackRes res = response.body();
                if (res != null && res.isSuccessful()) {
                    view.showPackList(res.data);
                } else {
                    view.onError(new IllegalStateException(res == null ? "no answer" : res.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<UserPackRes> call, Throwable t) {
                if (view != null) {
                    view.onError(t);
                }
            }
        });
    }
}
