/*
 * Wraps a vertical RecyclerView in a frame and runs the load-more callback when the list can
 * scroll no further down. A loading flag allows one call per page. The owner must call
 * setPullLoadMoreCompleted when the page arrives, or the callback never runs again.
 */
package com.lorlanex.android.tiku.widgets.pullrefreshlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that asks for more when scrolled to its end.
 */
public class PullLoadMoreRecyclerView extends FrameLayout {
    private final RecyclerView recyclerView;
    private Runnable onLoadMore;
    /**
     * Set when the callback runs; only setPullLoadMoreCompleted clears it.
     */
    private boolean loading;

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        // The default manager; callers can replace it through getRecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom. RecyclerView also calls
                // onScrolled with dy 0 after a layout, so a list too short to scroll can start a
                // load as well.
                if (!loading && onLoadMore != null && !view.canScrollVertically(1)) {
                    loading = true;
                    onLoadMore.run();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    /** What to run at the list's end; null when there is no more. */
    public void setOnLoadMore(Runnable onLoadMore) {
        this.onLoadMore = onLoadMore;
    }

    public void setPullLoadMoreCompleted() {
        loading = false;
    }
}
