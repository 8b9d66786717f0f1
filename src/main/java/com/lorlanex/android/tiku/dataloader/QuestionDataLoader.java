/*
 * Sends question requests to the tiku API: error reports, questions by id, box or paper, knowledge
 * points, scanned-code knowledge and videos, and question comments with their likes. Each method
 * builds one Retrofit call and hands it to LoadCallback.enqueue, so the handler gets the data or a
 * DataFailType, and the call is filed under the environment's tag for cancelAll. Requests tied to
 * the user send the passport from UserHelper as the token.
 */
package com.lorlanex.android.tiku.dataloader;

import android.content.Context;

import com.edu24.data.DataApiFactory;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.dataloader.base.LoadCallback;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;
import com.lorlanex.android.tiku.utils.UserHelper;

import java.util.Map;

/**
 * Loads and sends questions and what users say of them.
 */
public class QuestionDataLoader {
    /**
     * One shared instance; the loader has no fields, so sharing it carries no state between
     * callers.
     */
    private static final QuestionDataLoader INSTANCE = new QuestionDataLoader();

    public static QuestionDataLoader getInstance() {
        return INSTANCE;
    }

    /** Reports an error in a question. */
    public void commitQuestionBug(Context context, IEnvironment environment, String questionId, String source,
                                  String sourceId, String options, String msg, IBaseLoadHandler handler) {
        // Sent without the user's passport, unlike the comment, like and paper calls below.
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context)
                .commitQuestionBug(questionId, source, sourceId, options, msg), environment, handler);
    }

    /** The questions of the ids, in the order asked. */
    public void loadQuestions(Context context, IEnvironment environment, IBaseLoadHandler handler, String ids) {
        // The id string goes to the server as given; loadQuestionById relies on this with a single
        // id.
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context).getQuestions(ids), environment, handler);
    }

    /** Up to num questions of the box that the params (ITikuApi.getBoxQuestions) ask for. */
    public void loadBoxQuestions(Context context, IEnvironment environment, IBaseLoadHandler handler, long boxId, int num,
                                 Map<String, String> params) {
        // Writes into the caller's map, replacing any token, box_id or num it already held, so
        // params must be non-null and writable and is changed after the call.
        params.put("token", UserHelper.getUserPassport(context));
        params.put("box_id", String.valueOf(boxId));
        params.put("num", String.valueOf(num));
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context).getBoxQuestions(params), environment, handler);
    }

    /**
     * Keyed by the question id alone; no passport is sent.
     */
    public void loadKnowledges(Context context, IEnvironment environment, IBaseLoadHandler handler, long questionId) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context).getKnowledges(questionId), environment, handler);
    }

    /**
     * Sends the passport along with the question id.
     */
    public void loadQuestionComments(Context context, IEnvironment environment, long questionId, IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context)
                .getQuestionComments(UserHelper.getUserPassport(context), questionId), environment, handler);
    }

    /**
     * Sends the passport along with the comment id.
     */
    public void likeQuestionComment(Context context, IEnvironment environment, long commentId, IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context)
                .likeQuestionComment(UserHelper.getUserPassport(context), commentId), environment, handler);
    }

    public void loadPaperQuestions(Context context, IEnvironment environment, IBaseLoadHandler handler, long paperId) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context).getPaperQuestions(UserHelper.getUserPassport(context), paperId), environment, handler);
    }

    /** The question as a list of one, the form the scanned-code screen reads. */
    public void loadQuestionById(Context context, IEnvironment environment, IBaseLoadHandler handler, long questionId) {
        // Turns the long into a one-id string, for example 123 becomes "123", and reuses
        // loadQuestions.
        loadQuestions(context, environment, handler, String.valueOf(questionId));
    }

    /**
     * Keyed by the knowledge id alone; no passport is sent.
     */
    public void loadQrKnowledge(Context context, IEnvironment environment, IBaseLoadHandler handler, String knowledgeId) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context).getQrKnowledge(knowledgeId), environment, handler);
    }

    public void loadQrKnowledgeVideos(Context context, IEnvironment environment, IBaseLoadHandler handler, String knowledgeId) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context).getQrKnowledgeVideos(knowledgeId), environment, handler);
    }
}
