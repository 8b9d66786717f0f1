/*
 * Checks the tip popups: the praise tip routes each button to its own listener callback, and the
 * update tips show their title, version and progress. Each popup gets its text or listener before
 * show(), except the updating tip's progress, which is set afterwards, while the window is open.
 */
package com.lorlanex.android.tiku.widgets;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.android.tiku.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TipPopupWindowsTest {
    /**
     * One activity, built and set up per test instance, hosts every popup.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void thePraiseTipHandsEachButtonToItsListener() {
        // Each click appends its own label, so the final list shows both which callbacks ran and
        // their order.
        final List<String> clicks = new ArrayList<>();
        PraiseTipPopupWindow tip = new PraiseTipPopupWindow(activity);
        tip.setPraiseListener(new PraiseTipPopupWindow.PraiseListener() {
            public void onYesClick(View v) { clicks.add("yes"); }
            public void onNoClick(View v) { clicks.add("no"); }
            public void onCloseClick(View v) { clicks.add("close"); }
        });
        tip.show();
        // The buttons are clicked in an order that differs from their order in the listener, so a
        // swapped wiring shows up as a different list.
        tip.findViewById(R.id.btn_praise_tip_no).performClick();
        tip.findViewById(R.id.iv_praise_tip_close).performClick();
        tip.findViewById(R.id.btn_praise_tip_yes).performClick();
        // Exactly three entries in click order, so each button reached one callback and none
        // reached another.
        assertEquals("[no, close, yes]", clicks.toString());
    }

    @Test
    public void theUpdateTipsShowTheNewVersionAndItsProgress() {
        UpdateTipPopupWindow update = new UpdateTipPopupWindow(activity);
        update.setTvTitle("发现新版本");
        update.setTvDesc("修复了若干问题，并且新增了章节练习、模拟考试、错题本、收藏夹、做题记录、学习报告等功能，欢迎更新后体验这些新功能");
        update.show();
        assertEquals("发现新版本", ((TextView) update.findViewById(R.id.tv_update_tip_title)).getText().toString());
        // The description box is expected at 100 dp in pixels, that is 100 times the display
        // density, rounded; at density 1.0 that is 100, at 2.0 it is 200.
        assertEquals(Math.round(100 * activity.getResources().getDisplayMetrics().density),
                update.findViewById(R.id.sv_update_tip_desc).getLayoutParams().height);

        UpdatingTipPopupWindow updating = new UpdatingTipPopupWindow(activity);
        updating.setVersion("4.7.0");
        updating.show();
        // Progress is set after show(); 42 is expected to appear as "42%".
        updating.setProgress(42);
        // The version is shown behind a fixed label, so "4.7.0" becomes "版本号：4.7.0".
        assertEquals("版本号：4.7.0", ((TextView) updating.findViewById(R.id.tv_update_version)).getText().toString());
        assertEquals("42%", ((TextView) updating.findViewById(R.id.tv_update_progress)).getText().toString());
    }
}
