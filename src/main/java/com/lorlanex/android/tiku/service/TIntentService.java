/*
 * Stores a picked exam id in the preference store from the IntentService worker thread, so callers
 * only start an intent.
 */
package com.lorlanex.android.tiku.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.lorlanex.android.tiku.storage.sp.EduPrefStore;

/**
 * Keeps the exam the user just picked as the selected exam, off the main thread.
 */
public class TIntentService extends IntentService {
    private static final String EXTRA_EXAM_ID = "exam_id";

    public TIntentService() {
        super("TIntentService");
    }

    public static void start(Context context, String examId) {
        context.startService(new Intent(context, TIntentService.class).putExtra(EXTRA_EXAM_ID, examId));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Intents without the exam id extra are dropped; otherwise the id is saved as the string
        // passed to start.
        if (intent != null && intent.hasExtra(EXTRA_EXAM_ID)) {
            EduPrefStore.getInstance().setSelectedExamId(this, intent.getStringExtra(EXTRA_EXAM_ID));
        }
    }
}
