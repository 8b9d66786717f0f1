package com.lorlanex.android.tiku.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseActivity;

/**
 * The home screen: the "Mine" tab.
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
}
