package com.lorlanex.android.tiku.dataloader;

import android.content.Context;

import com.edu24.data.DataApiFactory;
import com.edu24.data.server.impl.ITikuApi;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.dataloader.base.LoadCallback;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;
import com.lorlanex.android.tiku.utils.UserHelper;

/**
 * Loads and sends the user's data: collections, error records, papers, courses, comments.
 */
public class CommonDataLoader {
    private static final CommonDataLoader INSTANCE = new CommonDataLoader();

    public static CommonDataLoader getInstance() {
        return INSTANCE;
    }

    /** The banners of an exam (category) at a place in the app (position), for a platform. */
    public void loadBanners(Context context, IEnvironment environment, String platform, String categoryId,
                            String position, IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context).getBanners(platform, categoryId, position),
                environment, handler);
    }

    /** Puts the question into the user's collection of the box, or (collect false) takes it out. */
    public void collectQuestion(Context context, IEnvironment environment, IBaseLoadHandler handler, long boxId,
                                long questionId, boolean collect) {
        ITikuApi api = DataApiFactory.getInstance().getTikuApi(context);
        String token = UserHelper.getUserPassport(context);
        LoadCallback.enqueue(collect ? api.collectQuestion(token, boxId, questionId) : api.uncollectQuestion(token, boxId, questionId),
                environment, handler);
    }

    /** Collected-question totals (List of TempErrorRecordTotal) of the boxes ("5,9"). */
    public void getCollectTotals(Context context, IEnvironment environment, String boxIds, IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context)
                .getCollectTotals(UserHelper.getUserPassport(context), boxIds), environment, handler);
    }

    /** A page of a box's collected questions (List of Question). */
    public void getCollectQuestions(Context context, IEnvironment environment, String boxId, String start, String num,
                                    IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context)
                .getCollectQuestions(UserHelper.getUserPassport(context), boxId, start, num), environment, handler);
    }

    /** Wrong-question totals (List of TempErrorRecordTotal) of the boxes ("5,9"). */
    public void loadErrorRecordTotals(Context context, IEnvironment environment, String boxIds, IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context)
                .getErrorRecordTotals(UserHelper.getUserPassport(context), boxIds), environment, handler);
    }

    /** A subject's materials (List of Materiale). */
    public void loadMateriales(Context context, IEnvironment environment, String categoryId, IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context).getMateriales(categoryId), environment,
                handler);
    }

    /** A box's wrong-question ids (TotalQuestionIds). */
    public void loadQuestionIds(Context context, IEnvironment environment, String boxId, String type, String numOrRate,
                                IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context)
                .getErrorQuestionIds(UserHelper.getUserPassport(context), boxId, type, numOrRate), environment, handler);
    }

    /** A paper's content (PaperContent). */
    public void getPaperContent(String paperId, String boxId, Context context, IEnvironment environment,
                                IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context)
                .getPaperContent(UserHelper.getUserPassport(context), paperId, boxId), environment, handler);
    }

    /** The papers of a box of a type (List of PaperInfo): 1 mock, 2 past papers. */
    public void getPaperList(Context context, IEnvironment environment, String boxId, int type, IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context)
                .getPaperList(UserHelper.getUserPassport(context), boxId, type), environment, handler);
    }

    /** The user's scan records (List of QrRecord). */
    public void getQrRecords(Context context, IEnvironment environment, IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context)
                .getQrRecords(UserHelper.getUserPassport(context)), environment, handler);
    }

    /** The question-brushing ranking of a box (BrushRankList). */
    public void getBrushRank(Context context, IEnvironment environment, long boxId, long categoryId,
                             IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context)
                .getBrushRank(UserHelper.getUserPassport(context), boxId, categoryId), environment, handler);
    }
}
