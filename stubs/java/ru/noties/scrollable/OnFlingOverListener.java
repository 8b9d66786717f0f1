// Stand-in for Scrollable (ru.noties.scrollable, not served): see README, "Stand-ins".
package ru.noties.scrollable;

/** Stand-in for Scrollable (not served): a fling that goes on into the inner content. */
public interface OnFlingOverListener {
    void onFlingOver(int y, long duration);
}
