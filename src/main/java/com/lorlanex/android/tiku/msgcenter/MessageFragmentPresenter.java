/*
 * Starts message-list and read-mark requests through the api asynchronously and turns each answer
 * into at most one success or failure call on the view. Both methods follow the same path. A
 * callback first drops the result if the view is no longer active. It then treats a missing or
 * unsuccessful body as a failure carrying an IllegalStateException, so the view receives a
 * Throwable for every kind of error.
 */
package com.lorlanex.android.tiku.msgcenter;

import com.edu24.data.server.impl.IMsgCenterApi;
import com.edu24.data.server.msgcenter.HQMessage;
import com.edu24.data.server.response.BaseRes;
import com.edu24.data.server.response.DataRes;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a page of messages and sends read marks for its view; answers reach an active view only.
 */
public class MessageFragmentPresenter implements MessageFragmentContract.Presenter {
    private final MessageFragmentContract.View view;
    private final IMsgCenterApi api;

    public MessageFragmentPresenter(MessageFragmentContract.View view, IMsgCenterApi api) {
        this.view = view;
        this.api = api;
        // The presenter registers itself with the view here, so creating it is enough to wire both
        // sides; view must be non-null.
        view.setPresenter(this);
    }

    @Override
    public void getMsgList(long userId, String authorization, int type, long lastMsgId, int count) {
        api.getMsgList(userId, authorization, type, lastMsgId, count).enqueue(new Callback<DataRes<List<HQMessage>>>() {
            @Override
            public void onResponse(Call<DataRes<List<HQMessage>>> call, Response<DataRes<List<HQMessage>>> response) {
                if (!view.isActive()) {
                    return;
                }
                // body() is null when the server answered with a non-2xx status, and that case
                // becomes the no-answer failure below.
                DataRes<List<HQMessage>> res = response.body();
                if (res != null && res.isSuccessful()) {
                    view.onGetMsgListSuccess(res.data);
                } else {
                    // An answer that arrived but whose payload reports failure passes the server's
                    // message through.
                    view.onGetMsgListFailure(new IllegalStateException(res == null ? "no answer" : res.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<DataRes<List<HQMessage>>> call, Throwable t) {
                if (view.isActive()) {
                    view.onGetMsgListFailure(t);
                }
            }
        });
    }

    @Override
    public void updateUserRead(String authorization, String ids) {
        api.updateUserRead(authorization, ids).enqueue(new Callback<BaseRes>() {
            @Override
            public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                if (!view.isActive()) {
                    return;
                }
                BaseRes res = response.body();
                if (res != null && res.isSuccessful()) {
                    view.updateUserReadSuccess();
                } else {
                    view.updateUserReadFailure(new IllegalStateException(res == null ? "no answer" : res.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<BaseRes> call, Throwable t) {
                if (view.isActive()) {
                    view.updateUserReadFailure(t);
                }
            }
        });
    }
}
