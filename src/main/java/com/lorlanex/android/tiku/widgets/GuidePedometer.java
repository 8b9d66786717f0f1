package com.lorlanex.android.tiku.widgets;

/**
 * Moves a step-by-step guide on: to its next step, or to its end.
 */
public interface GuidePedometer {
    void onNext();

    void onComplete();
}
