/*
 * Robolectric test of the course list for the selected exam: with exam 6001 stored as the only
 * category and selected, the screen lists that exam's two courses, marks the first, and opens the
 * detail screen for a tapped row with its course id.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.storage.CategoriesStorage;
import com.lorlanex.android.tiku.storage.bean.Categories;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExcellentCourseActivityTest {

    @Test
    public void theExamsCoursesComeFromTheAssetFileAndOpenTheirDetail() {
        // Only this category is stored, so the selected id 6001 must match it for any courses to
        // show.
        CategoriesStorage.getInstance().saveAll(Collections.singletonList(new Categories(6001L, "执业药师", 5591L, 2)));
        EduPrefStore.getInstance().setSelectedExamId(RuntimeEnvironment.getApplication(), "6001");
        ExcellentCourseActivity screen = Robolectric.buildActivity(ExcellentCourseActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_course_list);
        assertEquals(2, list.getAdapter().getCount());
        // getView is called on the adapter directly to inspect a row without laying out the list.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_mark).getVisibility());
        // Clicks row 1 with position 1 and id 1; its course id, 502, must reach the detail
        // screen's extra.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.lorlanex.android.tiku.activity.ExcellentCourseDetailActivity", detail.getComponent().getClassName());
        assertEquals(502, detail.getIntExtra("extra_course_id", 0));
    }
}
