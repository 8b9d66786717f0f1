package com.lorlanex.android.tiku.base;

import com.lorlanex.android.platform.mvp.MvpPresenter;
import com.lorlanex.android.platform.mvp.MvpView;

import java.util.List;

/**
 * A list loaded a page at a time: the first page on refresh, the next ones on demand.
 */
public interface LoadMoreContract {
    interface View<M> extends MvpView {
        void onRefreshData(List<M> models, boolean hasMore);

        void onLoadMoreData(List<M> models, boolean hasMore);

        void onLoadFailed(Throwable e);
    }

    interface Presenter<M> extends MvpPresenter<View<M>> {
        void refresh();

        void loadMore();
    }
}
