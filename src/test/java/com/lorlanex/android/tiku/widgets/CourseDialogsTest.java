/*
 * Shows three course dialogs over one activity and records listener calls in a shared list of
 * labels. The banner dialog passes image taps to its listener and closes by its button. The apply
 * dialog passes image taps to its listener. The live tips dialog calls its listener and dismisses
 * itself when enter is clicked.
 */
package com.lorlanex.android.tiku.widgets;

import android.app.Activity;
import android.graphics.Bitmap;

import com.android.tiku.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CourseDialogsTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own activity and
     * an empty click list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> clicks = new ArrayList<>();

    @Test
    public void theBannerIsTappedOrClosed() {
        BannerDialog banner = new BannerDialog(activity, Bitmap.createBitmap(48, 58, Bitmap.Config.ARGB_8888));
        banner.setOnBannerClickListener(v -> clicks.add("banner"));
        banner.showDialog();
        banner.findViewById(R.id.banner_icon).performClick();
        assertEquals("[banner]", clicks.toString());
        // The banner image width must be two thirds of the screen width using integer division;
        // for example, a width of 1080 px gives 720.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels * 2 / 3,
                banner.findViewById(R.id.banner_icon).getLayoutParams().width);
        banner.findViewById(R.id.dialog_close_btn).performClick();
        assertFalse(banner.isShowing());
    }

    @Test
    public void theApplyImageTakesTheTap() {
        CourseApplyDialog apply = new CourseApplyDialog(activity);
        apply.setOnViewClickListener(v -> clicks.add("apply"));
        apply.showDialog();
        assertTrue(apply.isShowing());
        apply.findViewById(R.id.banner_icon).performClick();
        assertEquals("[apply]", clicks.toString());
    }

    @Test
    public void enteringTheLiveClassClosesTheTips() {
        OnLiveTipsDialog tips = new OnLiveTipsDialog(activity, "", "王老师", "药学专业知识一直播冲刺", v -> clicks.add("enter"));
        tips.showDialog();
        tips.findViewById(R.id.enter_live).performClick();
        assertEquals("[enter]", clicks.toString());
        assertFalse(tips.isShowing());
    }
}
