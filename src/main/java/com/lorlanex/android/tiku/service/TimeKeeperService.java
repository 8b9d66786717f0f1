/*
 * A bound service that holds the player's time keeper and current lesson id, which it receives on
 * the event bus. setLessonId points the keeper at the stored record of a lesson, and saveRecord
 * writes the keeper's record for the signed-in user.
 */
package com.lorlanex.android.tiku.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.lorlanex.android.tiku.common.message.VideoUploadMessage;
import com.lorlanex.android.tiku.common.ui.ijk.TimeKeeper;
import com.lorlanex.android.tiku.storage.TimeKeeperStorage;
import com.lorlanex.android.tiku.storage.bean.TimeKeeperBean;
import com.lorlanex.android.tiku.utils.UserHelper;

import de.greenrobot.event.EventBus;

/**
 * Keeps the study record of the lesson playing: the player screen passes its time keeper on the
 * bus; saveRecord stores the record of the current lesson.
 */
public class TimeKeeperService extends Service {
    private final KeeperInner binder = new KeeperInner();
    private TimeKeeper timeKeeper;
    private int lessonId;

    /**
     * Returned from onBind so a client in the same process can call the service directly.
     */
    public class KeeperInner extends Binder {
        public TimeKeeperService getService() {
            return TimeKeeperService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The service stays registered for its whole life, so it receives a pass-data event
        // whenever it exists; onDestroy unregisters it so the bus no longer holds it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * The onEventMainThread name makes EventBus deliver this on the main thread; other message
     * types are ignored.
     */
    public void onEventMainThread(VideoUploadMessage message) {
        if (message.type == VideoUploadMessage.Type.VIDEO_ACTIVITY_PASS_DATA) {
            timeKeeper = (TimeKeeper) message.getData("timekeeper");
            lessonId = (Integer) message.getData("lid");
        }
    }

    /** The lesson now playing: the time keeper goes on with its stored record, or a new one. */
    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
        if (timeKeeper != null) {
            TimeKeeperBean bean = TimeKeeperStorage.getInstance().getTimeKeeperBean(lessonId, UserHelper.getUserId(this));
            // A lesson with no stored record gets a new one in the keeper's current course.
            if (bean == null) {
                bean = new TimeKeeperBean();
                bean.setLesson_id(lessonId);
                bean.setCourse_id(timeKeeper.getTimeKeeperBean().getCourse_id());
            }
            timeKeeper.setTimeKeeperBean(bean);
        }
    }

    public void saveRecord() {
        // Writes only when a keeper exists, a lesson is set and the keeper's record is for that
        // lesson; for example, lessonId 5 with a record for lesson 7 saves nothing.
        if (timeKeeper != null && lessonId != 0 && timeKeeper.getTimeKeeperBean().getLesson_id() == lessonId) {
            TimeKeeperStorage.getInstance().saveTimeKeeperBean(timeKeeper.getTimeKeeperBean(), UserHelper.getUserId(this));
        }
    }
}
