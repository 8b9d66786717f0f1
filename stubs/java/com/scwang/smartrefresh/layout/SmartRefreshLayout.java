// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served): a
// plain container that calls its refresh and load-more listeners when asked (autoRefresh,
// autoLoadMore), without the pull gestures and header/footer animations of the library.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private volatile boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    /** Starts a refresh, as a pull down would; false while one runs. */
    public boolean autoRefresh() {
        if (refreshing || refreshListener == null) {
            return false;
        }
        refreshing = true;
        refreshListener.onRefresh(this);
        return true;
    }

    /** Starts loading more, as a pull up at the end would; false when disabled or while loading. */
    public boolean autoLoadMore() {
        if (loading || !enableLoadMore || loadMoreListener == null) {
            return false;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    public interface OnRefreshListener {
        void onRefresh(SmartRefreshLayout refreshLayout);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(SmartRefreshLayout refreshLayout);
    }
}
