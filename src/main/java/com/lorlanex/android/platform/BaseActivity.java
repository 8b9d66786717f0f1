package com.lorlanex.android.platform;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the order-module screens: tells their presenters whether answers are still wanted.
 */
public class BaseActivity extends FragmentActivity {
    private boolean mDestroyed;

    /** False once the screen is finishing or destroyed. */
    public boolean isActive() {
        return !mDestroyed && !isFinishing();
    }

    @Override
    protected void onDestroy() {
        mDestroyed = true;
        super.onDestroy();
    }
}
