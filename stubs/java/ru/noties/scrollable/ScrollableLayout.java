// Stand-in for Scrollable (ru.noties.scrollable, not served): see README, "Stand-ins".
package ru.noties.scrollable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Scrollable's ScrollableLayout (not served): its children stacked vertically, with
 * the members the app sets. It does not scroll the header away; it holds the listeners.
 */
public class ScrollableLayout extends LinearLayout {
    private final List<OnScrollChangedListener> scrollListeners = new ArrayList<>();

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDraggableView(android.view.View view) {
    }

    public void setCanScrollVerticallyDelegate(CanScrollVerticallyDelegate delegate) {
    }

    public void setOnFlingOverListener(OnFlingOverListener listener) {
    }

    public void addOnScrollChangedListener(OnScrollChangedListener listener) {
        scrollListeners.add(listener);
    }
}
