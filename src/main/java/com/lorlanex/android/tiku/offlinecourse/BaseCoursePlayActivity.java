/*
 * Base activity for playing course video: onCreate sets the layout through the overridable
 * setContentLayout, sends the volume keys to the music stream, binds the player views and wraps
 * the video view in a PlayController that reports play and queue events back to this activity.
 * Media-controller callbacks (play button, seek bar) act on the video view directly. Player
 * callbacks (play, pause, stop, prepared) push the playing flag and total time back into the
 * controller. Orientation drives fullscreen: toggleScreen and the back key request an orientation,
 * onConfigurationChanged applies the window flag and layout modes and then calls the
 * onEnterLandscape/onExitLandscape hooks for subclasses.
 */
package com.lorlanex.android.tiku.offlinecourse;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.common.ui.ijk.IPlayEventListener;
import com.lorlanex.android.tiku.common.ui.ijk.VitamioLayout;
import com.lorlanex.android.tiku.common.ui.ijk.widget.SimpleVideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 课程回放基类
 */
public class BaseCoursePlayActivity extends BaseActivity implements SimpleMediaController.OnEventListener,
        SimpleMediaController.GetVideoInfoListener, IPlayEventListener, PlayController.OnPlayQueueEvent {

    protected VitamioLayout videoLayout;
    protected SimpleVideoView videoView;
    protected SimpleMediaController mediaController;
    protected PlayController playController;
    protected int screenWidth;

    /**
     * Set both when toggleScreen requests a rotation and when onConfigurationChanged reports it.
     * The back key reads it to choose between leaving fullscreen and finishing.
     */
    private boolean isFullscreen = false;

    /**
     * Registered in onCreate on the system auto-rotate setting and removed in onDestroy. When the
     * setting changes, it replaces any fixed orientation that toggleScreen requested with a
     * sensor-based or user-based one, chosen by the selfChange flag.
     */
    private ContentObserver rotationObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            if (selfChange) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }
        }
    };

    private void initAudio() {
        AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        // Makes the hardware volume keys adjust STREAM_MUSIC rather than the ringer while this
        // activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    /**
     * Must run after setContentLayout, because findViewById returns null before a content view
     * exists and the listener calls below would then throw.
     */
    private void bindPlayerViews() {
        videoLayout = (VitamioLayout) this.findViewById(R.id.video_view);
        videoView = (SimpleVideoView) this.findViewById(R.id.surface_videoView);
        mediaController = (SimpleMediaController) this.findViewById(R.id.media_controller);
        mediaController.setOnEventListener(this);
        mediaController.setGetVideoInfoListener(this);

        // Kept for subclasses; nothing in this class reads it.
        screenWidth = ScreenTool.getScreenSize(this).width;
        videoLayout.setMode(1);
    }

    /**
     * 设置全屏或者非全屏
     * @param enable true为全屏，false为非全屏
     */
    private void setFullscreenFlag(boolean enable) {
        // Read-modify-write of the window attributes, so only the FULLSCREEN bit changes and every
        // other flag keeps its value; clearing uses the inverted mask.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (enable) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        getWindow().setAttributes(attrs);
    }

    protected void setContentLayout() {
        setContentView(R.layout.act_offline_course_detail);
    }

    @Override
    public long getVideoCurrentPositon() {
        return videoView.getCurrentPosition();
    }

    @Override
    public long getVideoDuration() {
        return videoView.getDuration();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape, including undefined, takes the portrait branch.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 切换成横屏
            setFullscreenFlag(true);//设置全屏
            isFullscreen = true;
            videoLayout.setMode(0);
            videoView.setVideoLayout(3);
            onEnterLandscape();
        } else {
            // 切换成竖屏
            setFullscreenFlag(false);
            isFullscreen = false;
            videoLayout.setMode(1);
            videoView.setVideoLayout(1);
            onExitLandscape();
        }
    }

    /**
     * Empty hooks, called after the fullscreen state and layout modes are already switched, so
     * overrides see the new state.
     */
    protected void onEnterLandscape() {

    }

    protected void onExitLandscape() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: layout first, then audio, then views; PlayController needs a non-null
        // videoView from bindPlayerViews.
        setContentLayout();
        initAudio();
        bindPlayerViews();

        playController = new PlayController(videoView);
        playController.setPlayEventListener(this);
        playController.setOnPlayQueueEvent(this);
        // 添加系统横竖屏切换监听
        getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true, rotationObserver);
        // Called last, after both controller listeners are attached.
        mediaController.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 处理系统横竖屏监听事件
        getContentResolver().unregisterContentObserver(rotationObserver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. In fullscreen it only rotates back to portrait and the activity
        // stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFullscreen) {
                toggleScreen();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPlaySpeedChange(float speed) {
        // do nothing
    }

    @Override
    public void onUrlEmpty() {
        // do nothing
    }

    @Override
    public void onMediaPause() {
        mediaController.setPlaying(false);
    }

    @Override
    public void onMediaPlay() {
        mediaController.setPlaying(true);
    }

    @Override
    public void onMediaStop() {
        mediaController.setPlaying(false);
    }

    @Override
    public void onPlayNextButtonClick() {

    }

    @Override
    public void onPlayButtonClick() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
        // Reads the state back from the video view after toggling, so the button shows what the
        // player reports rather than what was requested.
        mediaController.setPlaying(videoView.isPlaying());
    }

    @Override
    public void onDefinitionChanged(int index) {

    }

    @Override
    public void onPerformDoubleClick() {

    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // A newly prepared item restarts the controller at progress 0 with the player's reported
        // duration as the total.
        mediaController.reset();
        mediaController.setTotalTime(mp.getDuration());
        mediaController.setPlayProgress(0);
        mediaController.setPlaying(videoView.isPlaying());
        mediaController.show();
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {

    }

    @Override
    public void onCompletion(IMediaPlayer mp) {

    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {

    }

    @Override
    public void onProgressBarSeekTo(double progress, boolean fromUser) {
        // progress is a fraction of the duration: for a duration of 600000 ms and a progress of
        // 0.25 this seeks to 150000 ms. The cast drops any fractional millisecond.
        videoView.seekTo((long)(videoView.getDuration() * progress));
        // A user drag on a paused video also starts playback; programmatic seeks leave the play
        // state alone.
        if (fromUser && !videoView.isPlaying()) {
            videoView.start();
            mediaController.setPlaying(true);
            mediaController.hideDelayed();
        }
    }

    @Override
    public void toggleScreen() {
        // Only requests a rotation; the window flag and layout modes change later in
        // onConfigurationChanged, which sets isFullscreen again to match.
        if (isFullscreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isFullscreen = false;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isFullscreen = true;
        }
    }

    @Override
    public void onPlayItemChange(PlayItem playItem, int position) {

    }
}
