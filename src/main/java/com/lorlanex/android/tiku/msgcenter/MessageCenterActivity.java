package com.lorlanex.android.tiku.msgcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.edu24.data.DataApiFactory;
import com.edu24.data.server.response.DataRes;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.utils.UserHelper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The messages, one tab per type (notices, offers, courses), each with its unread count.
 */
public class MessageCenterActivity extends BaseActivity {
    static final int[] TYPES = {1, 2, 3};
    private static final int[] TITLES = {R.string.message_tab_notice, R.string.message_tab_coupon, R.string.message_tab_course};
    private static final int[] ICONS = {R.mipmap.ic_msg_notice, R.mipmap.ic_msg_coupon, R.mipmap.ic_msg_course};

    private final MessageTabView[] tabs = new MessageTabView[TYPES.length];
    private int selected = -1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageCenterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_message_center);
        ((TextView) findViewById(R.id.tv_middle_title)).setText(R.string.title_message_center);
        LinearLayout tabBar = findViewById(R.id.message_tabs);
        for (int i = 0; i < TYPES.length; i++) {
            final int index = i;
            tabs[i] = new MessageTabView.Builder(this).setIcon(ICONS[i]).setText(getString(TITLES[i])).build();
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            tabBar.addView(tabs[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        select(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadBadges();
    }

    /** Shows the type's messages; its badge goes, as its messages are now seen. */
    void select(int index) {
        if (index == selected) {
            return;
        }
        selected = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        tabs[index].hideBadge();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.message_container, MessageFragment.newInstance(TYPES[index])).commit();
    }

    private void loadBadges() {
        DataApiFactory.getInstance().getMsgCenterApi().getUnreadCount(UserHelper.getAuthorization())
                .enqueue(new Callback<DataRes<Map<Integer, Integer>>>() {
                    @Override
                    public void onResponse(Call<DataRes<Map<Integer, Integer>>> call, Response<DataRes<Map<Integer, Integer>>> response) {
                        DataRes<Map<Integer, Integer>> res = response.body();
                        if (res == null || !res.isSuccessful() || res.data == null) {
                            return;
                        }
                        for (int i = 0; i < TYPES.length; i++) {
                            Integer count = res.data.get(TYPES[i]);
                            if (i != selected && count != null && count > 0) {
                                tabs[i].setBadgeCount(count);
                            } else {
                                tabs[i].hideBadge();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DataRes<Map<Integer, Integer>>> call, Throwable t) {
                    }
                });
    }
}
