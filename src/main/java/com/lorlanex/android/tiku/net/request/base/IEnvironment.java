package com.lorlanex.android.tiku.net.request.base;

/**
 * The screen a data request runs for. Activities and fragments pass themselves, so a loader's
 * answer only reaches a screen that is still alive.
 */
public interface IEnvironment {
    /** False once the screen is finishing or gone; a loader then drops the answer. */
    boolean isActive();
}
