/*
 * Drives a paged list. onCreate builds the title bar and list, attaches the presenter and asks it
 * for a first page; later pages are requested once the list can no longer scroll down. The
 * presenter answers through onRefreshData, onLoadMoreData or onLoadFailed. A loading flag and the
 * last hasMore value gate further requests, so only one load runs at a time. An empty first page,
 * or a failure with nothing shown, adds a no-data row to the adapter's own item list.
 */
package com.lorlanex.android.tiku.base;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.base.model.BaseModel;
import com.lorlanex.android.tiku.base.model.ItemNoDataAndExceptionModel;
import com.lorlanex.android.tiku.common.base.BaseActivity;

import java.util.List;

/**
 * A titled list screen loaded a page at a time by its presenter: the next page loads when the list
 * is scrolled to its end; an empty first page shows the screen's no-data row.
 */
public abstract class BaseLoadMoreActivity<P extends LoadMoreContract.Presenter<M>, D, M extends BaseModel<D>>
        extends BaseActivity implements LoadMoreContract.View<M> {
    /** The no-data row's kinds: no items, or the load failed. */
    protected static final int NO_DATA = 1;
    protected static final int LOAD_FAILED = 2;

    protected P presenter;
    protected LoadMorelAdapter adapter;
    private boolean hasMore;
    private boolean loading;

    protected abstract LoadMorelAdapter createAdapter();

    protected abstract ItemNoDataAndExceptionModel createNoDataModel(int res);

    protected abstract String getTitleText();

    protected abstract void onDataItemClick(D data, int position);

    protected abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_load_more);
        ((TextView) findViewById(R.id.tv_title)).setText(getTitleText());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        adapter = createAdapter();
        // Taps on items without data are ignored; the data is cast unchecked to D.
        adapter.setOnItemClickListener((item, position) -> {
            if (item.getData() != null) {
                onDataItemClick((D) item.getData(), position);
            }
        });
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) is false once the last row is fully shown. The loading
                // flag stops repeated scroll events from sending a second request before the first
                // one answers.
                if (hasMore && !loading && !view.canScrollVertically(1)) {
                    loading = true;
                    presenter.loadMore();
                }
            }
        });
        presenter = createPresenter();
        presenter.onAttach(this);
        // Set before the first request, so a scroll during it cannot start a load-more.
        loading = true;
        presenter.refresh();
    }

    @Override
    public void onRefreshData(List<M> models, boolean hasMore) {
        // Clears first, then reuses the append path, which also resets the loading flag and
        // hasMore.
        adapter.getDatas().clear();
        onLoadMoreData(models, hasMore);
        if (models.isEmpty()) {
            showNoData(NO_DATA);
        }
    }

    @Override
    public void onLoadMoreData(List<M> models, boolean hasMore) {
        loading = false;
        this.hasMore = hasMore;
        adapter.getDatas().addAll(models);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed(Throwable e) {
        // hasMore keeps its last value, so after a failed page a further scroll to the end
        // requests that page again.
        loading = false;
        if (adapter.getItemCount() == 0) {
            showNoData(LOAD_FAILED);
        } else {
            Toast.makeText(this, R.string.mock_load_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private void showNoData(int res) {
        ItemNoDataAndExceptionModel model = createNoDataModel(res);
        // With no model from the subclass, a toast stands in for the row.
        if (model == null) {
            Toast.makeText(this, R.string.mock_load_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        adapter.getDatas().add(model);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onDestroy() {
        // Relies on createPresenter having returned non-null, since the presenter is used here
        // without a check.
        presenter.onDetach();
        super.onDestroy();
    }
}
