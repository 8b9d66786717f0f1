package com.lorlanex.android.tiku.net.request.base;

/**
 * The screen a data request runs for. Activities and fragments pass themselves; the requests of a
 * screen carry its tag, and are cancelled by it when the screen goes.
 */
public interface IEnvironment {
    String getEnvironmentTag();
}
