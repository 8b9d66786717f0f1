// Stand-in for ijkplayer (a native video device, not served): see README, "Stand-ins".
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

/**
 * Stand-in for ijkplayer's native player: no media is decoded. A source is prepared at once and
 * lasts DURATION ms; its clock runs while started and completion comes at the end.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final long DURATION = 10 * 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private long position;
    private long startedAt = -1;
    private final Runnable complete = new Runnable() {
        @Override
        public void run() {
            pause();
            position = DURATION;
            if (completionListener != null) {
                completionListener.onCompletion(IjkMediaPlayer.this);
            }
        }
    };

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    /** No frame is decoded, so nothing is drawn on the surface. */
    public void setDisplay(SurfaceHolder holder) {
    }

    public void setDataSource(String path) {
        position = 0;
    }

    public void prepareAsync() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (preparedListener != null) {
                    preparedListener.onPrepared(IjkMediaPlayer.this);
                }
            }
        });
    }

    public void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.uptimeMillis();
            handler.postDelayed(complete, DURATION - position);
        }
    }

    public void pause() {
        position = getCurrentPosition();
        startedAt = -1;
        handler.removeCallbacks(complete);
    }

    public boolean isPlaying() {
        return startedAt >= 0;
    }

    public void seekTo(long msec) {
        boolean playing = isPlaying();
        pause();
        position = Math.max(0, Math.min(msec, DURATION));
        if (playing) {
            start();
        }
    }

    public void release() {
        pause();
    }

    @Override
    public long getDuration() {
        return DURATION;
    }

    @Override
    public long getCurrentPosition() {
        return startedAt < 0 ? position : Math.min(DURATION, position + SystemClock.uptimeMillis() - startedAt);
    }
}
