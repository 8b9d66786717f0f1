package com.lorlanex.android.tiku.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorlanex.android.tiku.dataloader.base.LoadCallback;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;
import com.lorlanex.android.tiku.theme.ThemePlugin;

/**
 * Base of the app's fragments: the environment of their loader calls.
 */
public class AppBaseFragment extends Fragment implements IEnvironment {

    /** The page's title as analytics names it. */
    protected String getPageTitle() {
        return getClass().getSimpleName();
    }

    @Override
    public void onDestroy() {
        LoadCallback.cancelAll(getEnvironmentTag());
        super.onDestroy();
    }

    @Override
    public String getEnvironmentTag() {
        return getClass().getSimpleName() + "@" + System.identityHashCode(this);
    }

    /** The page's title as the fragment names it; the analytics title by default. */
    protected String getTitle() {
        return getPageTitle();
    }

    /** The title a page view is tracked under. */
    protected String trackPageTitle() {
        return getTitle();
    }

    /** Re-applies the current theme to the page's themed views; the base page has none. */
    public void applyTheme() {
    }

    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    /** Starts the page's first load, once its view is made. */
    protected void initData() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /** The id of the page's loading view; 0 for none. */
    public int getLoadViewId() {
        return 0;
    }

    /** Called when the loading view shows. */
    public void onLoadStart() {
    }

    public void showLoading() {
        View loading = getView() == null ? null : getView().findViewById(getLoadViewId());
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            onLoadStart();
        }
    }

    public void hideLoading() {
        View loading = getView() == null ? null : getView().findViewById(getLoadViewId());
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    /** The page's name as analytics names it. */
    protected String getPageName() {
        return getPageTitle();
    }
}
