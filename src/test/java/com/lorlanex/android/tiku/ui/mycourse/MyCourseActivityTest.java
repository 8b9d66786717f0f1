/*
 * Exercises the course screen as signed-in user 7 against the test server. Its pager holds a
 * live-course page and a paper page, each an ExpandableListView that counts as ready once its
 * adapter appears. The tests cover entry from the home screen, opening a course row, starting or
 * resuming a paper depending on a stored record, and the empty state when the course rows are
 * removed. They also follow the tips link through the download page to a web view.
 */
package com.lorlanex.android.tiku.ui.mycourse;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.activity.DownloadEduappActivity;
import com.lorlanex.android.tiku.activity.MyCommentActivity;
import com.lorlanex.android.tiku.activity.MyOnlineCourseDetailActivity;
import com.lorlanex.android.tiku.activity.PaperActivity;
import com.lorlanex.android.tiku.activity.PaperBriefActivity;
import com.lorlanex.android.tiku.adapter.PaperExamAdapter;
import com.lorlanex.android.tiku.common.base.BaseWebViewActivity;
import com.lorlanex.android.tiku.model.PaperExerciseRecord;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCourseActivityTest {
    private TikuServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn("{\"id\":7,\"name\":\"u7\",\"passport\":\"p7\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MyCourseActivity open() {
        return Robolectric.buildActivity(MyCourseActivity.class).setup().get();
    }

    /**
     * instantiateItem returns the fragment at that index, so its view exists without swiping the
     * pager. The tests use page 0 for live courses and page 1 for papers.
     */
    private View page(MyCourseActivity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView();
    }

    @Test
    public void theMineTabOpensMyCoursesAndMyReviews() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_my_course).performClick();
        assertEquals(MyCourseActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.tv_comment).performClick();
        assertEquals(MyCommentActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void liveCoursesAreGroupedByCategoryAndARowOpensItsCourse() throws Exception {
        MyCourseActivity screen = open();
        ExpandableListView list = page(screen, 0).findViewById(R.id.expandListview);
        TestSupport.waitUntil(() -> list.getExpandableListAdapter() != null);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        // The list is measured and laid out at 1080×1920 to give it real bounds. getChildView(1,
        // 0) then builds the first child of the second group directly, without expanding the
        // group.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getExpandableListAdapter().getChildView(1, 0, true, null, list).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyOnlineCourseDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void papersAreGroupedByExamAndASavedPaperResumesInThePaperScreen() throws Exception {
        MyCourseActivity screen = open();
        ExpandableListView list = page(screen, 1).findViewById(R.id.expandListview);
        TestSupport.waitUntil(() -> list.getExpandableListAdapter() != null);
        PaperExamAdapter papers = (PaperExamAdapter) list.getExpandableListAdapter();
        assertEquals("药学专业知识一", papers.getGroup(0).getName());
        // The first exam group must hold two papers, and its first paper's start button opens the
        // brief screen while no record exists.
        assertEquals(2, papers.getChildrenCount(0));
        papers.getChildView(0, 0, true, null, list).findViewById(R.id.btn_start_paper).performClick();
        assertEquals(PaperBriefActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // A record with exerciseMode 2 is stored under 7001 and the first paper's type and id. The
        // same button must then start PaperActivity with mode 2 instead of the brief screen.
        PaperExerciseRecord record = new PaperExerciseRecord();
        record.exerciseMode = 2;
        EduPrefStore.setPaperRecord(screen, 7001, papers.getChild(0, 0).type, Long.parseLong(papers.getChild(0, 0).id), record);
        papers.getChildView(0, 0, true, null, list).findViewById(R.id.btn_start_paper).performClick();
        Intent resume = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaperActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals(2, resume.getIntExtra(PaperActivity.EXTRA_MODE, 0));
    }

    @Test
    public void noCourseShowsTheEmptyStateWhoseButtonGoesHome() throws Exception {
        // Removes the first two course rows, higher index first so the first removal doesn't shift
        // the second, which leaves the live page with no courses.
        server.table("online_courses").remove(1);
        server.table("online_courses").remove(0);
        MyCourseActivity screen = open();
        View page = page(screen, 0);
        // empty_view becomes visible only after the load finishes, so the test waits before
        // tapping go_to_home.
        TestSupport.waitUntil(() -> page.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.go_to_home).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTipsLeadToTheDownloadPage() {
        MyCourseActivity screen = open();
        page(screen, 0).findViewById(R.id.text_tips).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(DownloadEduappActivity.class.getName(), intent.getComponent().getClassName());
        DownloadEduappActivity download = Robolectric.buildActivity(DownloadEduappActivity.class, intent).setup().get();
        download.findViewById(R.id.download_edu_app_view).performClick();
        Intent web = shadowOf(download).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web screen must receive the download URL from string resources under the "url"
        // extra.
        assertEquals(download.getString(R.string.down_load_eduapp_url), web.getStringExtra("url"));
    }
}
