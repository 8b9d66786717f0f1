package com.lorlanex.android.tiku.common.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorlanex.android.tiku.dataloader.base.LoadCallback;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;

/**
 * Base of the question-bank screens: the environment of their loader calls and a loading dialog
 * around them.
 */
public class BaseActivity extends FragmentActivity implements IEnvironment {
    private ProgressDialog mLoadingDialog;
    /** The full-screen loading page shown last, which dismissLoading also takes away. */
    private Class<? extends Fragment> mLoadingFragmentClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isLightStatusBar()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Dark status-bar icons, for screens with a light top. */
    protected boolean isLightStatusBar() {
        return false;
    }

    /**
     * Screens that pick the exam turn this off; it is on for every other screen.
     */
    protected boolean isFeatureEnabled() {
        return true;
    }

    /** Shows the modal loading dialog; a second call while it shows does nothing. */
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
        }
        if (!mLoadingDialog.isShowing() && !isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (mLoadingFragmentClass != null && !isFinishing()) {
            hideLoadingFragment(mLoadingFragmentClass);
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /** Covers the screen with a full-screen fragment of the class, e.g. a loading page. */
    public void showLoadingFragment(Class<? extends Fragment> fragmentClass) {
        mLoadingFragmentClass = fragmentClass;
        if (getSupportFragmentManager().findFragmentByTag(fragmentClass.getName()) == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), fragmentClass.getName());
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment, fragmentClass.getName()).commitAllowingStateLoss();
        }
    }

    public void hideLoadingFragment(Class<? extends Fragment> fragmentClass) {
        mLoadingFragmentClass = null;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /** One tag per screen instance. */
    @Override
    public String getEnvironmentTag() {
        return getClass().getSimpleName() + "@" + System.identityHashCode(this);
    }

    @Override
    protected void onDestroy() {
        LoadCallback.cancelAll(getEnvironmentTag());
        dismissLoading();
        super.onDestroy();
    }
}
