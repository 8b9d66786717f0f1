/*
 * Reads and writes QuestionBox rows through the QuestionBoxDao of the application's DaoSession,
 * fetching the DAO anew on each call. saveAll inserts or replaces rows by id in one transaction.
 */
package com.lorlanex.android.tiku.storage;

import com.lorlanex.android.tiku.TikuApp;
import com.lorlanex.android.tiku.storage.bean.QuestionBox;
import com.lorlanex.android.tiku.storage.dao.QuestionBoxDao;

import java.util.List;

/**
 * The question banks of the exam the user studies.
 */
public class QuestionBoxStorage {
    private static final QuestionBoxStorage INSTANCE = new QuestionBoxStorage();

    public static QuestionBoxStorage getInstance() {
        return INSTANCE;
    }

    private QuestionBoxDao dao() {
        return TikuApp.getInstance().getDaoSession().getQuestionBoxDao();
    }

    public List<QuestionBox> getAll() {
        return dao().loadAll();
    }

    public QuestionBox get(long id) {
        // Id is the primary key, so unique() finds at most one row and gives null when there is
        // none.
        return dao().queryBuilder().where(QuestionBoxDao.Properties.Id.eq(id)).unique();
    }

    public void saveAll(List<QuestionBox> boxes) {
        dao().insertOrReplaceInTx(boxes);
    }

    /** Deletes the rows the where clause ("where ...") selects. */
    public void delete(String where, String[] args) {
        // where is appended as is after the table name, so it must start with WHERE; its ? marks
        // are bound from args in order.
        dao().getDatabase().execSQL("DELETE FROM " + QuestionBoxDao.TABLENAME + " " + where, args);
    }
}
