package com.lorlanex.android.tiku.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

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
 * The home screen: the "Mine" tab, whose message entry shows the user's unread messages.
 */
public class HomeActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_home);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_container, MineFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UserHelper.getAuthorization() != null) {
            loadBadge();
        }
    }

    private void loadBadge() {
        DataApiFactory.getInstance().getMsgCenterApi().getUnreadCount(UserHelper.getAuthorization())
                .enqueue(new Callback<DataRes<Map<Integer, Integer>>>() {
                    @Override
                    public void onResponse(Call<DataRes<Map<Integer, Integer>>> call, Response<DataRes<Map<Integer, Integer>>> response) {
                        DataRes<Map<Integer, Integer>> res = response.body();
                        MineFragment mine = (MineFragment) getSupportFragmentManager().findFragmentById(R.id.home_container);
                        if (res == null || !res.isSuccessful() || res.data == null || mine == null) {
                            return;
                        }
                        int count = 0;
                        for (int unread : res.data.values()) {
                            count += unread;
                        }
                        if (count > 0) {
                            mine.showBadgeCount(count);
                        } else {
                            mine.hideBadge();
                        }
                    }

                    @Override
                    public void onFailure(Call<DataRes<Map<Integer, Integer>>> call, Throwable t) {
                    }
                });
    }
}
