package com.lorlanex.android.tiku.offlinecourse;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler for a host it holds weakly: while started, its messages reach
 * handleSignal with the host; stopped, they are dropped.
 */
public abstract class SignalHandler<T> extends Handler {
    private final WeakReference<T> host;
    private boolean running;

    public SignalHandler(T host) {
        super(Looper.getMainLooper());
        this.host = new WeakReference<>(host);
    }

    protected abstract void handleSignal(T host, Message msg);

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
        removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMessage(Message msg) {
        T target = host.get();
        if (running && target != null) {
            handleSignal(target, msg);
        }
    }
}
