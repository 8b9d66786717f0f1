/*
 * loadPage reads the auth token on the caller's thread, runs the blocking Retrofit request on the
 * executor, then posts exactly one callback to the main looper. onLoaded gets the page only when a
 * body came back, reports success and holds data, and every other outcome, including a thrown
 * exception, reaches onFailed. Callers therefore receive results on the main thread whatever
 * executor they supply.
 */
package com.lorlanex.android.tiku.ui.exerciserecord;

import android.os.Handler;
import android.os.Looper;

import com.edu24.data.server.entity.ExerciseRecord;
import com.edu24.data.server.impl.ITikuApi;
import com.edu24.data.server.response.DataRes;
import com.lorlanex.android.tiku.utils.UserHelper;

import java.util.concurrent.Executor;

import retrofit2.Response;

/**
 * Fetches pages of exercise records on the executor and answers on the main thread.
 */
public class ExerciseRecordRepository {
    private final ITikuApi api;
    private final Executor executor;
    /**
     * Bound to the main looper whichever thread builds the repository, so callbacks always run on
     * the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onLoaded(ExerciseRecord.Page page);

        void onFailed(Throwable t);
    }

    public ExerciseRecordRepository(ITikuApi api, Executor executor) {
        this.api = api;
        this.executor = executor;
    }

    public void loadPage(final long boxId, final long categoryId, final int type, final Integer objType, final int source,
                         final int page, final int pageSize, final Callback callback) {
        // The token is taken at call time, before the work leaves the caller's thread.
        final String token = UserHelper.getAuthorization();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Response<DataRes<ExerciseRecord.Page>> response =
                            api.getExerciseRecords(token, boxId, categoryId, type, objType, source, page, pageSize).execute();
                    // body() is null for a non-2xx answer, which turns into the "no answer"
                    // failure.
                    final DataRes<ExerciseRecord.Page> res = response.body();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A body that reports failure, or one that succeeds with null data,
                            // goes to onFailed carrying the body's message.
                            if (res != null && res.isSuccessful() && res.data != null) {
                                callback.onLoaded(res.data);
                            } else {
                                callback.onFailed(new IllegalStateException(res == null ? "no answer" : res.getMessage()));
                            }
                        }
                    });
                } catch (final Exception e) {
                    // Errors are posted too, so onFailed also runs on the main thread.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed(e);
                        }
                    });
                }
            }
        });
    }
}
