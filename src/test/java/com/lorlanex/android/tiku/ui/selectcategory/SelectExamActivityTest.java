/*
 * Runs the exam picker against the test server. Its groups are top-level categories, each with a
 * TagFlowLayout of exam tags. Tapping a tag stores a selection record and starts the subject
 * editor. Picking a subject there stores the selected course, the current and unselected box ids
 * and the current question box, then starts home. Earlier picks add a "recent" group on top, and
 * the tests also cover the error page with retry and the flat picker opened through its router.
 */
package com.lorlanex.android.tiku.ui.selectcategory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.widgets.flowlayout.TagFlowLayout;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.TikuApp;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.ui.home.HomeActivity;
import com.lorlanex.android.tiku.ui.selectcategory.editsubject.EditSubjectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectExamActivityTest {
    private TikuServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Starts with isRegister set to true. A test may call open() twice, and each call builds a new
     * activity that reads the records stored before it.
     */
    private SelectExamActivity open() throws Exception {
        SelectExamActivity activity = Robolectric.buildActivity(SelectExamActivity.class,
                new Intent().putExtra("isRegister", true)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits for an adapter and at least one laid-out child, because getChildAt returns null
        // until layout has happened.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return activity;
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void pickingAnExamRecordsItAndLeadsThroughItsSubjectsHome() throws Exception {
        SelectExamActivity picker = open();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        // level-1 groups in ascending id: 705, 5591, 5635
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("建筑工程", title(list, 0));
        assertEquals("医药卫生", title(list, 1));

        // Row 1 is the second group, whose flow layout holds two exam tags. Clicking the first
        // must store 6001 as the only selection record.
        TagFlowLayout tags = list.getChildAt(1).findViewById(R.id.flow_layout);
        assertEquals(2, tags.getChildCount());
        tags.getChildAt(0).performClick();
        assertEquals(1, TikuApp.getInstance().getSelectExamRecordDao().loadAll().size());
        assertEquals(6001L, (long) TikuApp.getInstance().getSelectExamRecordDao().loadAll().get(0).getCategoryId());
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(EditSubjectActivity.class.getName(), next.getComponent().getClassName());

        Activity subjects = Robolectric.buildActivity(EditSubjectActivity.class, next).setup().get();
        ListView subjectList = subjects.findViewById(R.id.list_view);
        TestSupport.waitUntil(() -> subjectList.getAdapter() != null);
        assertEquals(2, subjectList.getAdapter().getCount());
        assertEquals("药学专业知识一题库", subjectList.getAdapter().getItem(0));
        // Picks the second subject. Box 102 must become current, 101 is kept as the unselected
        // box, and the current question box must carry the picked subject's name.
        shadowOf(subjectList).performItemClick(1);
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("6001", EduPrefStore.getInstance().getSelectedCourse(app));
        assertEquals("102", EduPrefStore.getInstance().getCurrentBoxId(app));
        assertEquals("101", EduPrefStore.getInstance().getUnselectedBoxIds(app));
        assertEquals("药事管理与法规题库", EduPrefStore.getInstance().getCurrentQuestionBox(app).getName());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(subjects).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recentPicksComeFirstAsAnOpenGroup() throws Exception {
        SelectExamActivity picker = open();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        ((TagFlowLayout) list.getChildAt(2).findViewById(R.id.flow_layout)).getChildAt(1).performClick();

        // Before this, the test tapped the second tag in the third group. A new picker then shows
        // four groups: the recent group first, already expanded, with that exam as its first tag.
        RecyclerView again = open().findViewById(R.id.recycler_view);
        assertEquals(4, again.getAdapter().getItemCount());
        assertEquals("已选考试", title(again, 0));
        View recentTags = again.getChildAt(0).findViewById(R.id.flow_layout);
        assertEquals(View.VISIBLE, recentTags.getVisibility());
        assertEquals("心理咨询师", ((TextView) ((TagFlowLayout) recentTags).getChildAt(0)).getText().toString());
        // the other groups start collapsed; a tap opens one
        View second = again.getChildAt(1);
        assertEquals(View.GONE, second.findViewById(R.id.flow_layout).getVisibility());
        second.performClick();
        // The row is fetched again inside the wait, because the tap can rebind the list and the
        // held view may no longer show the change.
        TestSupport.waitUntil(() -> again.getChildAt(1).findViewById(R.id.flow_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anUnreachableServerShowsTheErrorPage() throws Exception {
        // Stopping the server before building the activity makes the first load fail. The error
        // page must then appear, with text that starts with the common data-error string.
        server.stop();
        SelectExamActivity picker = Robolectric.buildActivity(SelectExamActivity.class).setup().get();
        View errorPage = picker.findViewById(R.id.error_page);
        TestSupport.waitUntil(() -> errorPage.getVisibility() == View.VISIBLE);
        assertTrue(((TextView) picker.findViewById(R.id.tv_error_page)).getText().toString()
                .startsWith(picker.getString(R.string.common_data_error)));
        // The new server is stored in the field so tearDown stops it. Clicking the error icon
        // retries the load; the list then fills and the error page goes back to GONE.
        server = TestSupport.startServer();
        picker.findViewById(R.id.iv_error_page).performClick();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(View.GONE, errorPage.getVisibility());
    }

    @Test
    public void theJustExamPickerOpensByItsRouteAndListsExamsFlat() throws Exception {
        // Opens the flat picker through its router method with two true flags. In this start the
        // left title view is INVISIBLE, and the list must reach five items before the first row
        // opens the subject editor.
        SelectJustExamActivity.startByRouter(RuntimeEnvironment.getApplication(), true, true);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectJustExamActivity.class.getName(), intent.getComponent().getClassName());
        SelectJustExamActivity picker = Robolectric.buildActivity(SelectJustExamActivity.class, intent).setup().get();
        assertEquals(View.INVISIBLE, picker.findViewById(R.id.left_title_view).getVisibility());
        RecyclerView list = picker.findViewById(R.id.select_exam_recycle_view);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        assertEquals(EditSubjectActivity.class.getName(),
                shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }
}
