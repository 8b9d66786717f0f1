/*
 * Adds up the time a video plays into a TimeKeeperBean. onPlay marks the start, and onPause folds
 * the elapsed seconds into total_play_time and stamps current_time. The getter, the setter,
 * onComplete and onDestory each settle a running span first.
 */
package com.lorlanex.android.tiku.common.ui.ijk;

import android.content.Context;

import com.lorlanex.android.tiku.storage.bean.TimeKeeperBean;

/**
 * Counts the study time of the playing lesson into its record: while the video plays, the time
 * played adds to total_play_time.
 */
public class TimeKeeper {
    private TimeKeeperBean bean;
    /**
     * -1 means not playing. onPlay keeps an earlier start, so repeated calls don't reset it.
     */
    private long playingSince = -1;

    public TimeKeeper(Context context, int type, TimeKeeperBean bean) {
        this.bean = bean;
    }

    public void setTimeKeeperBean(TimeKeeperBean bean) {
        onPause();
        this.bean = bean;
    }

    public TimeKeeperBean getTimeKeeperBean() {
        onPause();
        return bean;
    }

    public void onPlay() {
        if (playingSince < 0) {
            playingSince = System.currentTimeMillis();
        }
    }

    public void onPause() {
        if (playingSince >= 0) {
            // Counts whole seconds only: a 2500 ms span adds 2, and the remainder is dropped.
            bean.setTotal_play_time(bean.getTotal_play_time() + (System.currentTimeMillis() - playingSince) / 1000);
            bean.setCurrent_time(System.currentTimeMillis());
            playingSince = -1;
        }
    }

    public void onComplete() {
        onPause();
        bean.setCompleted(1);
    }

    public void onDestory() {
        onPause();
    }
}
