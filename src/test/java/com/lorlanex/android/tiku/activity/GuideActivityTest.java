/*
 * Checks the four-page guide screen: the start button appears only on the last page, and tapping
 * it picks the next screen from the sign-in and course state. With no sign-in it opens the exam
 * picker and the guide finishes. Signed in with a stored course it goes home, and signed in
 * without one it opens the exam picker again. The next screen is read from the Robolectric
 * shadow's recorded intent rather than actually launched.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.ui.home.HomeActivity;
import com.lorlanex.android.tiku.ui.selectcategory.SelectExamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void fourPagesAndTheStartButtonOnlyOnTheLastOpensTheExamPicker() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.view_pager);
        View start = guide.findViewById(R.id.btn_play);
        assertEquals(4, pager.getAdapter().getCount());
        // On the first of the four pages the start button must be hidden.
        assertEquals(View.GONE, start.getVisibility());

        // Passing false turns off smooth scrolling, so the page change and the button's visibility
        // update take effect at once without idling the looper.
        pager.setCurrentItem(3, false);
        assertEquals(View.VISIBLE, start.getVisibility());
        // Moving back off the last page must hide the button again, so visibility has to follow
        // the current page in both directions.
        pager.setCurrentItem(2, false);
        assertEquals(View.GONE, start.getVisibility());

        pager.setCurrentItem(3, false);
        start.performClick();
        assertEquals(SelectExamActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void aSignedInUserWithACourseGoesHome() {
        Context app = RuntimeEnvironment.getApplication();
        TestSupport.signIn("{\"id\":7,\"name\":\"u7\",\"passport\":\"p7\"}");
        // The course id is stored in preferences before the activity is built, so the stored state
        // is in place when the click chooses the next screen.
        EduPrefStore.getInstance().setSelectedCourse(app, "7001");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ((ViewPager) guide.findViewById(R.id.view_pager)).setCurrentItem(3, false);
        guide.findViewById(R.id.btn_play).performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignedInUserWithoutACoursePicksAnExam() {
        TestSupport.signIn("{\"id\":7,\"name\":\"u7\",\"passport\":\"p7\"}");
        // Robolectric resets the application between tests, so no course is stored here; the
        // missing course is the only difference from the previous test.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ((ViewPager) guide.findViewById(R.id.view_pager)).setCurrentItem(3, false);
        guide.findViewById(R.id.btn_play).performClick();
        assertEquals(SelectExamActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
