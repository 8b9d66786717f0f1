/*
 * Builds a row of controls in code and forwards user actions to the event listener; the video-info
 * listener supplies the position when the controls are shown. init must run before setPlaying,
 * reset or setPlayProgress, because those use the views it creates. The bar holds progress in
 * per-mille: setPlayProgress converts milliseconds with totalTime, and a user drag is sent back as
 * a fraction from 0 to 1.
 */
package com.lorlanex.android.tiku.offlinecourse;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * The player's controls: play/pause, progress bar with times, full-screen toggle. Shown on taps,
 * hidden a few seconds later.
 */
public class SimpleMediaController extends LinearLayout {
    /**
     * The number of milliseconds the controls stay visible after the last show or hideDelayed.
     */
    private static final int HIDE_DELAY = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnEventListener onEventListener;
    private GetVideoInfoListener videoInfoListener;
    private ImageView playButton;
    private SeekBar seekBar;
    private TextView timeText;
    private long totalTime;
    /**
     * INVISIBLE rather than GONE, so the controls keep their space in the layout.
     */
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(INVISIBLE);
        }
    };

    public interface OnEventListener {
        void onPlayNextButtonClick();

        void onPlayButtonClick();

        void onDefinitionChanged(int index);

        void onPerformDoubleClick();

        void onProgressBarSeekTo(double progress, boolean fromUser);

        void toggleScreen();
    }

    public interface GetVideoInfoListener {
        long getVideoCurrentPositon();

        long getVideoDuration();
    }

    public SimpleMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEventListener(OnEventListener listener) {
        onEventListener = listener;
    }

    public void setGetVideoInfoListener(GetVideoInfoListener listener) {
        videoInfoListener = listener;
    }

    /** Makes the controls; the listeners are set by then. */
    public void init() {
        playButton = new ImageView(getContext());
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventListener.onPlayButtonClick();
            }
        });
        addView(playButton);
        seekBar = new SeekBar(getContext());
        // A range of 0 to 1000 gives the bar per-mille steps whatever the video length.
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags by the user are forwarded, so setProgress calls from setPlayProgress
                // do not cause seeks.
                if (fromUser) {
                    // For example, progress 250 is sent as 0.25 of the video.
                    onEventListener.onProgressBarSeekTo(progress / 1000.0, true);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // Zero width with weight 1 lets the bar take the space the other views leave.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        timeText = new TextView(getContext());
        addView(timeText);
        ImageView screenButton = new ImageView(getContext());
        screenButton.setImageResource(android.R.drawable.ic_menu_crop);
        screenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventListener.toggleScreen();
            }
        });
        addView(screenButton);
    }

    public void setPlaying(boolean playing) {
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public void reset() {
        // totalTime is cleared first, so the bar goes to 0 and the text shows 00:00/00:00.
        totalTime = 0;
        setPlayProgress(0);
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    /** progress: ms played. */
    public void setPlayProgress(long progress) {
        // For example, 30000 ms of 120000 gives 250; before a total is known the bar stays at 0
        // instead of dividing by zero.
        seekBar.setProgress(totalTime <= 0 ? 0 : (int) (progress * 1000 / totalTime));
        timeText.setText(format(progress) + "/" + format(totalTime));
    }

    public void show() {
        setVisibility(VISIBLE);
        if (videoInfoListener != null) {
            // Refreshing from the player makes the bar current when the controls appear.
            setPlayProgress(videoInfoListener.getVideoCurrentPositon());
        }
        hideDelayed();
    }

    public void hideDelayed() {
        // Removing the pending hide first restarts the countdown, so repeated taps keep the
        // controls up for a full delay.
        handler.removeCallbacks(hide);
        handler.postDelayed(hide, HIDE_DELAY);
    }

    private static String format(long ms) {
        // Minutes are not wrapped at an hour: 125000 ms gives 02:05 and 3700000 ms gives 61:40.
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }
}
