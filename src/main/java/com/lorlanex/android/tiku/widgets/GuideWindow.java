package com.lorlanex.android.tiku.widgets;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A full-screen guide over a screen, one view per step; the factory makes each step's view, and
 * the step's view moves the guide on through the pedometer. It closes after the last step.
 */
public class GuideWindow extends PopupWindow implements GuidePedometer {

    public interface GuideViewFactory {
        /** The view of the step; null ends the guide. */
        View onCreateView(GuidePedometer pedometer, int step);
    }

    private final GuideViewFactory factory;
    /** Holds the current step's view. */
    private final FrameLayout container;
    private int step;

    private GuideWindow(Activity activity, GuideViewFactory factory) {
        super(new FrameLayout(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.factory = factory;
        container = (FrameLayout) getContentView();
        setBackgroundDrawable(new ColorDrawable(0x99000000));
        setClippingEnabled(false);
    }

    /** Shows the guide's first step over the anchor's window. */
    public static GuideWindow show(Activity activity, View anchor, GuideViewFactory factory) {
        GuideWindow window = new GuideWindow(activity, factory);
        window.container.addView(factory.onCreateView(window, 0));
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        return window;
    }

    @Override
    public void onNext() {
        View next = factory.onCreateView(this, ++step);
        if (next == null) {
            dismiss();
        } else {
            container.removeAllViews();
            container.addView(next);
        }
    }

    @Override
    public void onComplete() {
        dismiss();
    }
}
