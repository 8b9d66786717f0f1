package com.edu24.data.server.wechatsale.response;

import com.edu24.data.server.response.BaseRes;
import com.edu24.data.server.wechatsale.entity.WechatSaleBean;

/**
 * The answer to binding a user to an exam's WeChat sale contact.
 */
public class BindWechatSaleRes extends BaseRes {
    public BindWechatSaleBean data;

    public static class BindWechatSaleBean {
        private String wechatSaleModule;
        private boolean first;
        private WechatSaleBean wechatSaleBean;

        public String getWechatSaleModule() {
            return wechatSaleModule;
        }

        /** True on the user's first bind for this exam and module. */
        public boolean isFirst() {
            return first;
        }

        public WechatSaleBean getWechatSaleBean() {
            return wechatSaleBean;
        }
    }
}
