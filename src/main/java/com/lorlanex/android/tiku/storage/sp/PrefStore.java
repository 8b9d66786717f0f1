package com.lorlanex.android.tiku.storage.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lorlanex.android.tiku.TikuApp;
import com.lorlanex.android.tiku.storage.MockExamCache;

/**
 * Device-wide flags and caches of the practice screens, in their own SharedPreferences file.
 */
public class PrefStore {
    public static final String PREF_NAME = "pref_store";
    /** The MockExamCache as Gson JSON. */
    public static final String KEY_MOCK_EXAM_CACHE = "mock_exam_cache";
    private static final String KEY_BRUSH_GUIDE_SHOWN = "brush_question_guide_shown";
    private static final PrefStore INSTANCE = new PrefStore();

    public static PrefStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Null until a mock exam was handed in. */
    public MockExamCache getMockExamCache(Context context) {
        String json = prefs(context).getString(KEY_MOCK_EXAM_CACHE, null);
        return json == null ? null : new Gson().fromJson(json, MockExamCache.class);
    }

    /** Notes the mock exam as handed in on this device. */
    public void addCommittedMockExam(Context context, long mockExamId) {
        MockExamCache cache = getMockExamCache(context);
        if (cache == null) {
            cache = new MockExamCache();
        }
        cache.committedIds.add(mockExamId);
        prefs(context).edit().putString(KEY_MOCK_EXAM_CACHE, new Gson().toJson(cache)).apply();
    }

    public boolean isBrushQuestionGuideShown() {
        return prefs(TikuApp.getInstance()).getBoolean(KEY_BRUSH_GUIDE_SHOWN, false);
    }

    public void setBrushQuestionGuideShown() {
        prefs(TikuApp.getInstance()).edit().putBoolean(KEY_BRUSH_GUIDE_SHOWN, true).apply();
    }
}
