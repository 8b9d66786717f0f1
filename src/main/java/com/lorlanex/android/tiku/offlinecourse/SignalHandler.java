package com.lorlanex.android.tiku.offlinecourse;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that passes each message to handleSignal with its host, held weakly. It
 * hands messages on only between start() and stop(); stop() also drops the pending ones.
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
    public final void handleMessage(Message msg) {
        T target = host.get();
        if (running && target != null) {
            handleSignal(target, msg);
        }
    }
}
