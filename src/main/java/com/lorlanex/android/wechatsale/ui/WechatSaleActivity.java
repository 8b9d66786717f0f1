package com.lorlanex.android.wechatsale.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.edu24.data.server.wechatsale.entity.WechatSaleBean;
import com.google.gson.Gson;
import com.lorlanex.android.tiku.common.base.BaseActivity;

/**
 * The page of a WeChat sale contact (the "bean" extra, as JSON): it opens with the contact's name.
 */
public class WechatSaleActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        WechatSaleBean bean = new Gson().fromJson(getIntent().getStringExtra("bean"), WechatSaleBean.class);
        ((TextView) findViewById(R.id.tv_middle_title)).setText(bean.getName());
    }
}
