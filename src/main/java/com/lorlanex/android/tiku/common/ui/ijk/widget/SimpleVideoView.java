/*
 * A SurfaceView that owns one IjkMediaPlayer at a time. setVideoPath releases any old player,
 * builds a new one on this view's surface and prepares it. Once prepared, the player seeks to the
 * saved start position and starts. start, pause and stopPlayback drive the player and report to
 * the optional TimeKeeper and IPlayEventListener, and completion marks the time keeper's record
 * done.
 */
package com.lorlanex.android.tiku.common.ui.ijk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.lorlanex.android.tiku.common.ui.ijk.IPlayEventListener;
import com.lorlanex.android.tiku.common.ui.ijk.TimeKeeper;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The video surface and its player: plays one path, reports to the play-event listener and keeps
 * the time keeper counting while it plays.
 */
public class SimpleVideoView extends SurfaceView {
    private IjkMediaPlayer player;
    private IPlayEventListener listener;
    private TimeKeeper timeKeeper;
    private long startPosition;

    public SimpleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayEventListener(IPlayEventListener listener) {
        this.listener = listener;
    }

    public void setTimeKeeper(TimeKeeper timeKeeper) {
        this.timeKeeper = timeKeeper;
    }

    /** Opens the path and starts it at startPosition ms once prepared. */
    public void setVideoPath(String path, long startPosition) {
        // Any old player is released first, with the same reports stopPlayback sends.
        stopPlayback();
        this.startPosition = startPosition;
        player = new IjkMediaPlayer();
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // Reads the field at prepare time; it is set before preparing begins. The start()
                // call here sends onMediaPlay before onPrepared reaches the listener.
                seekTo(SimpleVideoView.this.startPosition);
                start();
                if (listener != null) {
                    listener.onPrepared(mp);
                }
            }
        });
        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                if (timeKeeper != null) {
                    // onComplete closes the running span before the record is marked completed.
                    timeKeeper.onComplete();
                }
                if (listener != null) {
                    listener.onCompletion(mp);
                }
            }
        });
        player.setDisplay(getHolder());
        player.setDataSource(path);
        player.prepareAsync();
    }

    public void setVideoLayout(int layout) {
        requestLayout();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void start() {
        if (player != null) {
            player.start();
            if (timeKeeper != null) {
                timeKeeper.onPlay();
            }
            if (listener != null) {
                listener.onMediaPlay();
            }
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
            if (timeKeeper != null) {
                timeKeeper.onPause();
            }
            if (listener != null) {
                listener.onMediaPause();
            }
        }
    }

    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    /**
     * With no player, the position and the duration both read 0.
     */
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public void stopPlayback() {
        if (player != null) {
            // Pausing first closes the time keeper's span and sends onMediaPause before the
            // release. Clearing the field turns later calls into no-ops until a new path is set.
            pause();
            player.release();
            player = null;
            if (listener != null) {
                listener.onMediaStop();
            }
        }
    }
}
