package com.lorlanex.android.tiku.dataloader;

import android.content.Context;

import com.edu24.data.DataApiFactory;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.dataloader.base.LoadCallback;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;

/**
 * Loads and sends questions and what users say of them.
 */
public class QuestionDataLoader {
    private static final QuestionDataLoader INSTANCE = new QuestionDataLoader();

    public static QuestionDataLoader getInstance() {
        return INSTANCE;
    }

    /** Reports an error in a question. */
    public void commitQuestionBug(Context context, IEnvironment environment, String questionId, String source,
                                  String sourceId, String options, String msg, IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context)
                .commitQuestionBug(questionId, source, sourceId, options, msg), environment, handler);
    }
}
