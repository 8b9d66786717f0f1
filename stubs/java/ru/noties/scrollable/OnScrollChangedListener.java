// Stand-in for Scrollable (ru.noties.scrollable, not served): see README, "Stand-ins".
package ru.noties.scrollable;

/** Stand-in for Scrollable (not served): the layout's scroll position. */
public interface OnScrollChangedListener {
    void onScrollChanged(int y, int oldY, int maxY);
}
