// Stand-in for ijkplayer (a native video device, not served): see README, "Stand-ins".
package tv.danmaku.ijk.media.player;

/**
 * Stand-in for ijkplayer's player interface (a native video device, not served): the members the
 * app calls.
 */
public interface IMediaPlayer {
    long getDuration();

    long getCurrentPosition();

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }
}
