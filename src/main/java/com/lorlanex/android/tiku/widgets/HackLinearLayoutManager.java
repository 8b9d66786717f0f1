package com.lorlanex.android.tiku.widgets;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that survives the inconsistency RecyclerView reports when its list is
 * replaced during a layout: it logs it instead of crashing.
 */
public class HackLinearLayoutManager extends LinearLayoutManager {
    public HackLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("HackLinearLayoutManager", e);
        }
    }
}
