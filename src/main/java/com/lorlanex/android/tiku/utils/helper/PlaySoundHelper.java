/*
 * Keeps one MediaPlayer for the whole app behind a static instance and streams audio from a URL
 * with it. Each new play releases the old player first. Listeners set on the helper are kept in
 * fields so each new player gets them. Position and duration read 0 while no player exists.
 */
package com.lorlanex.android.tiku.utils.helper;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * The one audio player of the app: plays a sound from the web, one at a time.
 */
public class PlaySoundHelper {
    /**
     * Created eagerly and shared by every caller, so a second playFromWeb cuts off the first
     * sound.
     */
    private static final PlaySoundHelper INSTANCE = new PlaySoundHelper();
    /**
     * Null before the first play, after stop, and after a failed setDataSource.
     */
    private MediaPlayer mPlayer;
    private MediaPlayer.OnBufferingUpdateListener mBufferingListener;
    private MediaPlayer.OnCompletionListener mCompletionListener;

    public static PlaySoundHelper getInstance() {
        return INSTANCE;
    }

    /** Stops what plays and starts the sound at the url once it is prepared. */
    public void playFromWeb(Context context, String url) {
        // Releases the old player so that at most one exists; the new player takes its listeners
        // from the fields, not from the old one.
        stop();
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Playback starts only when the asynchronous prepare finishes, so isPlaying stays false
        // until then.
        mPlayer.setOnPreparedListener(MediaPlayer::start);
        mPlayer.setOnBufferingUpdateListener(mBufferingListener);
        mPlayer.setOnCompletionListener(mCompletionListener);
        try {
            mPlayer.setDataSource(url);
            mPlayer.prepareAsync();
        } catch (Exception e) {
            // A bad URL or a state error releases the new player and leaves mPlayer null; the
            // caller is not told.
            stop();
        }
    }

    /**
     * Stored so that later players get it too, and applied to the current player at once.
     */
    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        mBufferingListener = listener;
        if (mPlayer != null) {
            mPlayer.setOnBufferingUpdateListener(listener);
        }
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mCompletionListener = listener;
        if (mPlayer != null) {
            mPlayer.setOnCompletionListener(listener);
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        return mPlayer == null ? 0 : mPlayer.getCurrentPosition();
    }

    public long getTotalDuration() {
        return mPlayer == null ? 0 : mPlayer.getDuration();
    }

    /**
     * Nulling after release keeps isPlaying and the getters from touching a released player.
     */
    public void stop() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
