package com.lorlanex.android.tiku.dataloader.base;

import com.edu24.data.server.response.DataRes;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a server answer to a load handler: the data of a successful answer, DATA_FAIL for an error
 * status or HTTP error, NET_ERROR when the server was not reached. Calls are kept under their
 * environment's tag until they end, so that a screen that goes can cancel its own.
 */
public class LoadCallback<T> implements Callback<DataRes<T>> {
    private static final Map<String, List<Call<?>>> PENDING = new HashMap<>();

    private final String tag;
    private final IBaseLoadHandler handler;

    private LoadCallback(String tag, IBaseLoadHandler handler) {
        this.tag = tag;
        this.handler = handler;
    }

    /** Starts the call for the environment; the answer reaches the handler on the main thread. */
    public static <T> void enqueue(Call<DataRes<T>> call, IEnvironment environment, IBaseLoadHandler handler) {
        String tag = environment == null ? "" : environment.getEnvironmentTag();
        synchronized (PENDING) {
            List<Call<?>> calls = PENDING.get(tag);
            if (calls == null) {
                calls = new ArrayList<>();
                PENDING.put(tag, calls);
            }
            calls.add(call);
        }
        call.enqueue(new LoadCallback<T>(tag, handler));
    }

    /** Cancels the calls still running for the tag; their handlers hear nothing more. */
    public static void cancelAll(String tag) {
        synchronized (PENDING) {
            List<Call<?>> calls = PENDING.remove(tag);
            if (calls != null) {
                for (Call<?> call : calls) {
                    call.cancel();
                }
            }
        }
    }

    private boolean finish(Call<?> call) {
        synchronized (PENDING) {
            List<Call<?>> calls = PENDING.get(tag);
            if (calls != null) {
                calls.remove(call);
            }
        }
        return !call.isCanceled();
    }

    @Override
    public void onResponse(Call<DataRes<T>> call, Response<DataRes<T>> response) {
        if (!finish(call)) {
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
        if (finish(call)) {
            handler.onDataFail(DataFailType.NET_ERROR);
        }
    }
}
