/*
 * Callbacks through which WechatSalePresenter hands the outcome of binding a WeChat sale contact
 * back to its screen.
 */
package com.lorlanex.android.wechatsale.presenter;

import com.edu24.data.server.wechatsale.entity.WechatSaleBean;
import com.edu24.data.server.wechatsale.response.BindWechatSaleRes;

public interface IWechatSaleMVPView {
    void onBindCourseAssistSuccess(BindWechatSaleRes.BindWechatSaleBean data, int bizType);

    void onGetWechatSaleSuccess(WechatSaleBean data);

    void onGetWechatSaleFailed(boolean autoBind, Throwable e);
}
