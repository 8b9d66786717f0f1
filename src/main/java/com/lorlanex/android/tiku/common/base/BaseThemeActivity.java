package com.lorlanex.android.tiku.common.base;

import android.os.Bundle;

import de.greenrobot.event.EventBus;

/**
 * Base of the screens that follow the app's bus messages (their onEventMainThread methods) and
 * have a title-bar right button.
 */
public class BaseThemeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The title bar's right button was tapped. */
    protected void onTitleRightButtonClick() {
    }
}
