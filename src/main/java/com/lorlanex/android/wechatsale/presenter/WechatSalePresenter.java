/*
 * Sends the bind request asynchronously through the tiku Retrofit API. It reports the result to
 * whatever view is attached when the answer arrives. onAttach and onDetach set that view, and
 * answers that arrive after onDetach are dropped.
 */
package com.lorlanex.android.wechatsale.presenter;

import com.edu24.data.DataApiFactory;
import com.edu24.data.server.wechatsale.response.BindWechatSaleRes;
import com.lorlanex.android.tiku.TikuApp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Binds the user to the WeChat sale contact of their exam and hands the result to its view.
 */
public class WechatSalePresenter {
    /**
     * Null while detached and read again in each callback, so a screen closed mid-request gets
     * nothing.
     */
    private IWechatSaleMVPView view;

    public void onAttach(IWechatSaleMVPView view) {
        this.view = view;
    }

    public void onDetach() {
        view = null;
    }

    /** assistId is the exam's category; productCode a WechatSaleModule. */
    public void bindCourseAssist(String authorization, final int assistId, String productCode) {
        DataApiFactory.getInstance().getTikuApi(TikuApp.getInstance())
                .bindCourseAssist(authorization, assistId, productCode)
                .enqueue(new Callback<BindWechatSaleRes>() {
                    @Override
                    public void onResponse(Call<BindWechatSaleRes> call, Response<BindWechatSaleRes> response) {
                        if (view == null) {
                            return;
                        }
                        BindWechatSaleRes res = response.body();
                        // Success needs three things: a parsed body, its own success flag and its
                        // data. Retrofit gives no body for a non-2xx reply, so that case falls to
                        // the else.
                        if (res != null && res.isSuccessful() && res.data != null) {
                            // The view gets assistId back as bizType.
                            view.onBindCourseAssistSuccess(res.data, assistId);
                        } else {
                            // Every failure reaches the view with autoBind true and an exception
                            // holding the server's message, or "no answer" when there is no body.
                            view.onGetWechatSaleFailed(true, new IllegalStateException(res == null ? "no answer" : res.getMessage()));
                        }
                    }

                    @Override
                    public void onFailure(Call<BindWechatSaleRes> call, Throwable t) {
                        if (view != null) {
                            // Network and parsing errors arrive here instead of in onResponse.
                            view.onGetWechatSaleFailed(true, t);
                        }
                    }
                });
    }
}
