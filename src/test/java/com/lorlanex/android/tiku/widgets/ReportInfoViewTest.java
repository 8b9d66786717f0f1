/*
 * Checks that a report header's info view stacks its count above its tips, applies the tips' top
 * margin and switches the count to the Impact face. The view is taken from the inflated header
 * layout, so it is built as that layout declares it.
 */
package com.lorlanex.android.tiku.widgets;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.databinding.HeaderAnswerReportDetailBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class ReportInfoViewTest {

    /** A report header's info view shows its count above its tips, with the tips' margin set, in Impact. */
    @Test
    public void theInfoViewShowsItsCountAndTips() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The view comes from the header binding rather than a constructor, so the layout's own
        // attributes apply before the setters run.
        ReportInfoView info = HeaderAnswerReportDetailBinding.inflate(activity.getLayoutInflater()).textRanking;
        info.setCountText("12");
        info.setTipsText("排名");
        info.setTipsTextMarginTop(8);
        info.enableImpactText();

        TextView count = (TextView) info.getChildAt(0);
        // The count is expected as the first child and the tips as the second; reordering the
        // view's children breaks these casts and checks.
        TextView tips = (TextView) info.getChildAt(1);
        assertEquals(R.id.text_count, count.getId());
        assertEquals("12", count.getText().toString());
        assertEquals("排名", tips.getText().toString());
        // The margin is read back as the same raw number it was set with, so no unit conversion
        // happens on the way.
        assertEquals(8, ((LinearLayout.LayoutParams) tips.getLayoutParams()).topMargin);
        assertEquals(LinearLayout.VERTICAL, info.getOrientation());
        // This checks only that the count's typeface is no longer the default, not which face it
        // is.
        assertNotEquals(Typeface.DEFAULT, count.getTypeface());
    }
}
