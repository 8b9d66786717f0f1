/*
 * Callbacks for a video view's playback: player events that carry the IMediaPlayer, the view's own
 * play, pause and stop reports, and speed changes. onError and onInfo return a boolean.
 */
package com.lorlanex.android.tiku.common.ui.ijk;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * What a video view reports of its playback.
 */
public interface IPlayEventListener {
    boolean onError(IMediaPlayer mp, int what, int extra);

    boolean onInfo(IMediaPlayer mp, int what, int extra);

    void onPrepared(IMediaPlayer mp);

    void onBufferingUpdate(IMediaPlayer mp, int percent);

    void onCompletion(IMediaPlayer mp);

    void onSeekComplete(IMediaPlayer mp);

    void onMediaPause();

    void onMediaPlay();

    void onMediaStop();

    void onUrlEmpty();

    void onPlaySpeedChange(float speed);
}
