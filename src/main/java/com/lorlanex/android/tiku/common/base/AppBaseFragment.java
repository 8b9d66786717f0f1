package com.lorlanex.android.tiku.common.base;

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
}
