/*
 * Holds a list of play items and the index of the one playing, and turns a chosen index into a
 * video path on the view. play is the single path: it records the index, tells the queue listener,
 * then either starts the view at the given time or reports an empty url. playNext and replay call
 * it with start time 0.
 */
package com.lorlanex.android.tiku.offlinecourse;

import android.text.TextUtils;

import com.lorlanex.android.tiku.common.ui.ijk.IPlayEventListener;
import com.lorlanex.android.tiku.common.ui.ijk.widget.SimpleVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The play queue of a video view: plays an item of it from a position, goes on to the next, replays.
 */
public class PlayController {
    private final SimpleVideoView videoView;
    private List<PlayItem> playItems = new ArrayList<>();
    /**
     * -1 until something is played; setPlayItems resets it.
     */
    private int currentIndex = -1;
    private IPlayEventListener playEventListener;
    private OnPlayQueueEvent onPlayQueueEvent;

    public interface OnPlayQueueEvent {
        void onPlayItemChange(PlayItem playItem, int position);
    }

    public PlayController(SimpleVideoView videoView) {
        this.videoView = videoView;
    }

    public void setPlayEventListener(IPlayEventListener listener) {
        playEventListener = listener;
        videoView.setPlayEventListener(listener);
    }

    public void setOnPlayQueueEvent(OnPlayQueueEvent event) {
        onPlayQueueEvent = event;
    }

    public void setPlayItems(List<PlayItem> items) {
        playItems = items;
        // Resetting lets hasNext and playNext start again from the first item.
        currentIndex = -1;
    }

    /** Plays the item from startTimeMs; an item without a url is reported to the listener. */
    public void play(int index, long startTimeMs) {
        // The index must be within the queue; the index and the change event are set even when the
        // item has no url.
        currentIndex = index;
        PlayItem item = playItems.get(index);
        if (onPlayQueueEvent != null) {
            onPlayQueueEvent.onPlayItemChange(item, index);
        }
        if (TextUtils.isEmpty(item.getUrl())) {
            if (playEventListener != null) {
                playEventListener.onUrlEmpty();
            }
            return;
        }
        videoView.setVideoPath(item.getUrl(), startTimeMs);
    }

    public boolean hasNext() {
        return currentIndex + 1 < playItems.size();
    }

    public void playNext() {
        play(currentIndex + 1, 0);
    }

    /**
     * Before anything has played, max turns -1 into 0 and the first item starts.
     */
    public void replay() {
        play(Math.max(currentIndex, 0), 0);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getPlayItemCount() {
        return playItems.size();
    }
}
