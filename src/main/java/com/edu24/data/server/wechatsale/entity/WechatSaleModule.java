package com.edu24.data.server.wechatsale.entity;

/**
 * Where in the app a WeChat sale contact is offered: on picking the exam (XZKSYX) or in the
 * personal center (GRZX), in the main question-bank app (TK) or the other ones (TKOTHER).
 */
public enum WechatSaleModule {
    MODULE_TK_XZKSYX("tk_xzksyx"),
    MODULE_TKOTHER_XZKSYX("tkother_xzksyx"),
    MODULE_TK_GRZX("tk_grzx"),
    MODULE_TKOTHER_GRZX("tkother_grzx");

    private final String wechatModule;

    WechatSaleModule(String wechatModule) {
        this.wechatModule = wechatModule;
    }

    public String getWechatModule() {
        return wechatModule;
    }
}
