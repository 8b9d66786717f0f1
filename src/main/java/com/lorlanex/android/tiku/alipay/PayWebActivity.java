/*
 * Opens a web screen on the payment page, passing the page address and screen title from string
 * resources as the extras url and title.
 */
package com.lorlanex.android.tiku.alipay;

import android.content.Context;
import android.content.Intent;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseWebViewActivity;

/**
 * The web page where a question bank is bought and activated.
 */
public class PayWebActivity extends BaseWebViewActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PayWebActivity.class)
                .putExtra("url", context.getString(R.string.pay_web_url))
                .putExtra("title", context.getString(R.string.title_pay_web)));
    }
}
