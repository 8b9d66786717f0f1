/*
 * Watches its own scrolling and calls the listener when a downward scroll shows the last adapter
 * item. The loading flag blocks more calls until the owner calls finishLoadMore.
 */
package com.lorsato.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that asks its listener for more when scrolled to its last item, once until
 * finishLoadMore.
 */
public class LoadMoreRecyclerView extends RecyclerView {
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Never reset here, so without finishLoadMore no later load is asked for.
     */
    private boolean loading;

    public interface OnLoadMoreListener {
        void onLoadMore(RecyclerView recyclerView);
    }

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LayoutManager manager = getLayoutManager();
                // dy > 0 means a downward scroll, so layout passes and upward scrolls never
                // trigger, and a list too short to scroll never loads more. Example: with 20 items
                // a last visible position of 19 fires. Only LinearLayoutManager and its subclasses
                // such as GridLayoutManager are checked; other managers never trigger.
                if (dy > 0 && !loading && onLoadMoreListener != null && manager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
                    loading = true;
                    onLoadMoreListener.onLoadMore(LoadMoreRecyclerView.this);
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void finishLoadMore() {
        loading = false;
    }
}
