// Stand-in for Scrollable (ru.noties.scrollable, not served): see README, "Stand-ins".
package ru.noties.scrollable;

/** Stand-in for Scrollable (not served): whether the inner content can still scroll. */
public interface CanScrollVerticallyDelegate {
    boolean canScrollVertically(int direction);
}
