package com.lorlanex.android.tiku.ui.exerciserecord;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.edu24.data.server.entity.ExerciseRecord;
import com.lorlanex.android.tiku.utils.paging.NetworkState;

import java.util.ArrayList;
import java.util.List;

/**
 * The records of one type in a bank, loaded a page at a time. Switching the type or refreshing
 * starts again from the first page; answers of an earlier type are dropped.
 */
public class ExerciseRecordViewModel extends ViewModel {
    static final int PAGE_SIZE = 10;

    private final long boxId;
    private final long categoryId;
    private final ExerciseRecordRepository repository;
    private final MutableLiveData<List<ExerciseRecord>> pagedList = new MutableLiveData<>();
    private final MutableLiveData<Integer> totalCount = new MutableLiveData<>();
    private final MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
    private final List<ExerciseRecord> records = new ArrayList<>();
    private int type;
    private Integer objType;
    private int source;
    private int loadedPages;
    private int total;
    private int generation;
    private boolean loading;

    public ExerciseRecordViewModel(long boxId, long categoryId, ExerciseRecordRepository repository) {
        this.boxId = boxId;
        this.categoryId = categoryId;
        this.repository = repository;
    }

    public LiveData<List<ExerciseRecord>> getPagedList() {
        return pagedList;
    }

    public LiveData<Integer> getTotalCount() {
        return totalCount;
    }

    public LiveData<NetworkState> getNetworkState() {
        return networkState;
    }

    public void loadRecords(int type, Integer objType, int source) {
        this.type = type;
        this.objType = objType;
        this.source = source;
        refresh();
    }

    public void refresh() {
        generation++;
        records.clear();
        loadedPages = 0;
        total = 0;
        loadNext();
    }

    /** Loads the page after the last one loaded: the next one, or again the one that failed. */
    public void retry() {
        if (!loading && (loadedPages == 0 || records.size() < total)) {
            loadNext();
        }
    }

    private void loadNext() {
        loading = true;
        networkState.setValue(NetworkState.LOADING);
        final int requested = generation;
        repository.loadPage(boxId, categoryId, type, objType, source, loadedPages + 1, PAGE_SIZE,
                new ExerciseRecordRepository.Callback() {
                    @Override
                    public void onLoaded(ExerciseRecord.Page page) {
                        if (requested != generation) {
                            return;
                        }
                        loading = false;
                        loadedPages++;
                        total = page.total;
                        if (page.list != null) {
                            records.addAll(page.list);
                        }
                        pagedList.setValue(new ArrayList<>(records));
                        totalCount.setValue(total);
                        networkState.setValue(NetworkState.LOADED);
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        if (requested != generation) {
                            return;
                        }
                        loading = false;
                        networkState.setValue(NetworkState.error(t.getMessage()));
                    }
                });
    }
}
