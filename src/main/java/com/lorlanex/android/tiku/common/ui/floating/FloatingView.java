package com.lorlanex.android.tiku.common.ui.floating;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A view that floats over a screen: appear() shows it, disappear() hides it, and the listener
 * hears each change.
 */
public class FloatingView extends LinearLayout {
    /** Hears the view show or hide. */
    public interface OnFloatingChangedLister {
        void onChange(boolean isShow);
    }

    private OnFloatingChangedLister mListener;

    public FloatingView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setOnFloatingChangedLister(OnFloatingChangedLister listener) {
        mListener = listener;
    }

    public void appear() {
        setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onChange(true);
        }
    }

    public void disappear() {
        setVisibility(GONE);
        if (mListener != null) {
            mListener.onChange(false);
        }
    }
}
