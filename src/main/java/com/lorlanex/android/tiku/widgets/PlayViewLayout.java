/*
 * Plays one audio clip from a URL through PlaySoundHelper and shows its state with a play icon, a
 * progress bar and a duration label. A click either stops what the helper is playing and resets
 * the view, or starts web playback. When it starts playback, it registers this view's buffering
 * and completion listeners and begins a one-second poll of position and duration. The buffering
 * listener swaps the icon between loading and playing animations and fills the buffered bar.
 * Completion ends the animation and the poll, and detaching from the window stops the poll and any
 * playback. Clicks do nothing but log until setPlayUrl supplies a URL.
 */
package com.lorlanex.android.tiku.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.utils.LogUtils;
import com.lorlanex.android.tiku.utils.helper.PlaySoundHelper;
import com.lorlanex.android.tiku.utils.local_log.LocalLog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PlayViewLayout extends RelativeLayout implements View.OnClickListener {

    private ImageView mPlayIv;
    private ProgressBar mProgressBar;
    private TextView mTvDuration;

    /**
     * While this stays empty, onClick only logs an error and never starts playback.
     */
    private String mPlayUrl = "";


    public PlayViewLayout(Context context) {
        super(context);
        init();
    }

    public PlayViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PlayViewLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor ends here: the layout is inflated into this view, then the three children
     * are looked up and reset.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_play_sound_layout, this, true);
        mPlayIv = (ImageView) findViewById(R.id.iv_play_indicator);
        mProgressBar = (ProgressBar) findViewById(R.id.pb_sound_progress);
        mTvDuration = (TextView) findViewById(R.id.tv_duration);

        mPlayIv.setOnClickListener(this);
        mProgressBar.setProgress(0);
        mProgressBar.setSecondaryProgress(0);
    }


    private MediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            // Below 100 percent, the loading animation is restarted on each update, and the
            // buffered bar moves only while the playback position is still 0.
            if (percent < 100) {
                setLoadingBgAndGet(mPlayIv).start();
                LogUtils.d(this, "curr=" + mp.getCurrentPosition() + ", percent=" + percent);
                if (mp.getCurrentPosition() == 0) {
                    // percent is scaled to the bar's current max, which the poll replaces with the
                    // track duration; for example, 40 percent of a 30000 max gives 12000.
                    mProgressBar.setSecondaryProgress(percent * mProgressBar.getMax() / 100);
                }
            } else {
                setPlayBgAndGet(mPlayIv).start();
                mProgressBar.setSecondaryProgress(percent * mProgressBar.getMax() / 100);
                // getDuration is in milliseconds, so the label shows whole seconds followed by a
                // double prime; 65432 ms shows 65″.
                mTvDuration.setText(mp.getDuration() / 1000 + "\u2033");
                mTvDuration.setVisibility(VISIBLE);
            }
        }
    };

    private MediaPlayer.OnCompletionListener mOnCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            setPlayBgAndGet(mPlayIv).stop();
            // Removing the poll here stops progress updates once the clip ends; the bar keeps its
            // last values.
            mHandler.removeCallbacks(mCheckPosition);
            LogUtils.d("playViewLayout onCompletion");
        }
    };

    /**
     * Each call installs a fresh background and returns it cast to AnimationDrawable, so the
     * resource must be an animation drawable; callers start or stop the returned instance.
     */
    private AnimationDrawable setLoadingBgAndGet(ImageView iv) {
        iv.setBackgroundResource(R.drawable.anim_common_audio_loading);
        return (AnimationDrawable) iv.getBackground();
    }

    private AnimationDrawable setPlayBgAndGet(ImageView iv) {
        iv.setBackgroundResource(R.drawable.anim_item_audio_playing);
        return (AnimationDrawable) iv.getBackground();
    }

    /**
     * The handler is only used to post the poll runnable; its callback consumes any message
     * without doing anything.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return true;
        }
    });

    private Runnable mCheckPosition = new Runnable() {
        @Override
        public void run() {
            // The runnable reschedules itself first, so it repeats every second until
            // removeCallbacks stops it.
            mHandler.postDelayed(mCheckPosition, 1000);
            if (mProgressBar != null) {
                long pos = PlaySoundHelper.getInstance().getCurrentPosition();
                long duration = PlaySoundHelper.getInstance().getTotalDuration();
                // Progress and max come from the helper in the same units, so the bar shows
                // position over duration; both long values are cast to int.
                mProgressBar.setProgress((int) pos);
                mProgressBar.setMax((int) duration);
                LogUtils.d(this, "pos=" + pos + ", duration=" + duration);
            }
        }
    };

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // With an empty URL, the click is logged and still reported to the analytics tracker.
        if (TextUtils.isEmpty(mPlayUrl)) {
            LocalLog.e(this, "play url is empty");
        } else {
            // The check asks the shared helper, so any clip it is playing is stopped by this click
            // rather than this view's URL being started.
            if (PlaySoundHelper.getInstance().isPlaying()) {
                PlaySoundHelper.getInstance().stop();
                AnimationDrawable ad = setPlayBgAndGet(mPlayIv);
                ad.stop();
                ad.setLevel(3);
                mProgressBar.setSecondaryProgress(0);
                mProgressBar.setProgress(0);
                mHandler.removeCallbacks(mCheckPosition);
            } else {
                // Playback starts before the listeners and the poll are attached; the first poll
                // runs one second after the click.
                PlaySoundHelper.getInstance().playFromWeb(getContext(), mPlayUrl);
                PlaySoundHelper.getInstance().setOnBufferingUpdateListener(mOnBufferingUpdateListener);
                PlaySoundHelper.getInstance().setOnCompletionListener(mOnCompletionListener);
                mHandler.postDelayed(mCheckPosition, 1000);
                setLoadingBgAndGet(mPlayIv).start();

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The poll is removed on detach, so the posted runnable no longer updates this view once
        // it has left the window.
        mHandler.removeCallbacks(mCheckPosition);
        // Playback is stopped only when this view has a URL and the helper reports it is playing.
        if (!TextUtils.isEmpty(mPlayUrl)) {
            if (PlaySoundHelper.getInstance().isPlaying()) {
                PlaySoundHelper.getInstance().stop();
            }
        }
    }

    /**
     * No check is made; an empty value disables playback again.
     */
    public void setPlayUrl(String playUrl) {
        mPlayUrl = playUrl;
    }

    public void stop() {
        // The playing animation is stopped even when nothing is playing; the bars and the poll are
        // reset only when the helper is playing.
        setPlayBgAndGet(mPlayIv).stop();
        if (PlaySoundHelper.getInstance().isPlaying()) {
            PlaySoundHelper.getInstance().stop();
            AnimationDrawable ad = setPlayBgAndGet(mPlayIv);
            ad.stop();
            ad.setLevel(3);
            mProgressBar.setSecondaryProgress(0);
            mProgressBar.setProgress(0);
            mHandler.removeCallbacks(mCheckPosition);
        }
    }
}
