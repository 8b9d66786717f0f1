/*
 * Builds its page in code: a white full-screen frame with a system ProgressBar at its centre,
 * using no layout file and loading nothing itself.
 */
package com.lorlanex.android.tiku.frg;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * A full-screen loading page laid over a screen while its first data loads.
 */
public class BaseFullLoadingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout page = new FrameLayout(inflater.getContext());
        page.setBackgroundColor(0xFFFFFFFF);
        // Clickable so that taps stop at this page and do not reach the views under it while it
        // shows.
        page.setClickable(true);
        page.addView(new ProgressBar(inflater.getContext()), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return page;
    }
}
