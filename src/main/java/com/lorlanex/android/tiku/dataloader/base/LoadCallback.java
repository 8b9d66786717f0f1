package com.lorlanex.android.tiku.dataloader.base;

import com.edu24.data.server.response.DataRes;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a server answer to a load handler, unless its screen has gone: the data of a successful
 * answer, DATA_FAIL for an error status or HTTP error, NET_ERROR when the server was not reached.
 */
public class LoadCallback<T> implements Callback<DataRes<T>> {
    private final IEnvironment environment;
    private final IBaseLoadHandler handler;

    public LoadCallback(IEnvironment environment, IBaseLoadHandler handler) {
        this.environment = environment;
        this.handler = handler;
    }

    @Override
    public void onResponse(Call<DataRes<T>> call, Response<DataRes<T>> response) {
        if (environment != null && !environment.isActive()) {
            return;
        }
        DataRes<T> res = response.body();
        if (response.isSuccessful() && res != null && res.isSuccessful()) {
            handler.onDataBack(res.data);
        } else {
            handler.onDataFail(DataFailType.DATA_FAIL);
        }
    }

    @Override
    public void onFailure(Call<DataRes<T>> call, Throwable t) {
        if (environment == null || environment.isActive()) {
            handler.onDataFail(DataFailType.NET_ERROR);
        }
    }
}
