package com.lorlanex.android.tiku.msgcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.edu24.data.DataApiFactory;
import com.edu24.data.server.msgcenter.HQMessage;
import com.edu24.data.server.response.DataRes;
import com.lorlanex.android.platform.utils.ToastUtil;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.utils.UserHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A message: its title and its body.
 */
public class MessageDetailActivity extends BaseActivity {
    private static final String EXTRA_ID = "message_id";

    public static void start(Context context, long id) {
        context.startActivity(new Intent(context, MessageDetailActivity.class).putExtra(EXTRA_ID, id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_message_detail);
        ((TextView) findViewById(R.id.tv_middle_title)).setText(R.string.title_message_detail);
        DataApiFactory.getInstance().getMsgCenterApi().getMsgDetail(UserHelper.getAuthorization(),
                getIntent().getLongExtra(EXTRA_ID, 0)).enqueue(new Callback<DataRes<HQMessage>>() {
            @Override
            public void onResponse(Call<DataRes<HQMessage>> call, Response<DataRes<HQMessage>> response) {
                DataRes<HQMessage> res = response.body();
                if (res != null && res.isSuccessful() && res.data != null) {
                    ((TextView) findViewById(R.id.tv_title)).setText(res.data.title);
                    ((TextView) findViewById(R.id.tv_content)).setText(res.data.body);
                } else {
                    ToastUtil.showMessage(MessageDetailActivity.this, res == null ? null : res.getMessage());
                }
            }

            @Override
            public void onFailure(Call<DataRes<HQMessage>> call, Throwable t) {
                ToastUtil.showMessage(MessageDetailActivity.this, t.getMessage());
            }
        });
    }
}
