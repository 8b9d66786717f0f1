package com.lorlanex.android.tiku.storage;

import com.lorlanex.android.tiku.TikuApp;
import com.lorlanex.android.tiku.storage.bean.Announce;
import com.lorlanex.android.tiku.storage.dao.AnnounceDao;

import java.util.List;

/**
 * The announcements pushed to each user.
 */
public class AnnounceStorage {
    private static final AnnounceStorage INSTANCE = new AnnounceStorage();

    public static AnnounceStorage getInstance() {
        return INSTANCE;
    }

    /** Keeps a pushed announcement for its user. */
    public void save(Announce announce) {
        TikuApp.getInstance().getDaoSession().getAnnounceDao().insert(announce);
    }

    /** The user's announcements, newest first. */
    public List<Announce> getAnnounceList(Long userId) {
        return TikuApp.getInstance().getDaoSession().getAnnounceDao().queryBuilder()
                .where(AnnounceDao.Properties.User_id.eq(userId))
                .orderDesc(AnnounceDao.Properties.Push_time)
                .list();
    }
}
