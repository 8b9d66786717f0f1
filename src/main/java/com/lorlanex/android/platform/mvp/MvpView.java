package com.lorlanex.android.platform.mvp;

/**
 * A view a presenter delivers to.
 */
public interface MvpView {
    /** False once the view is finishing or gone: answers are then dropped. */
    boolean isActive();
}
