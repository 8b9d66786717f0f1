// Stand-in for WMRouter (com.sankuai.waimai.router, not served on Maven Central): a request for a
// path, started as an Intent to the activity registered for it, with its extras and flags.
package com.sankuai.waimai.router.common;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sankuai.waimai.router.Router;

public class DefaultUriRequest {
    private final Context context;
    private final String path;
    private final Intent intent = new Intent();

    public DefaultUriRequest(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public DefaultUriRequest setIntentFlags(int flags) {
        intent.setFlags(flags);
        return this;
    }

    public DefaultUriRequest putExtra(String name, String value) {
        intent.putExtra(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, int value) {
        intent.putExtra(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, boolean value) {
        intent.putExtra(name, value);
        return this;
    }

    /** Starts the registered activity; an unknown path, like the real router's 404, starts nothing. */
    public void start() {
        String activity = Router.getRootHandler().getActivityName(path);
        if (activity == null) {
            Log.w("DefaultUriRequest", "no route for " + path);
            return;
        }
        intent.setClassName(context, activity);
        context.startActivity(intent);
    }
}
