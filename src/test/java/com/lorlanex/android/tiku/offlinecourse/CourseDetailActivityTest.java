/*
 * Tests CourseDetailActivity after opening it the way a user does, from the recorded tab of
 * MyCourseActivity, against a TikuServer with user 7 signed in. setUp connects bindService to a
 * real TimeKeeperService, and the tests read the watch positions it stores back from
 * TimeKeeperStorage under 4012 and user 7. Playback time passes by idling the main looper for
 * simulated durations. The tests cover resuming and saving on pause, saving when switching
 * lessons, and showing replay after the last lesson ends.
 */
package com.lorlanex.android.tiku.offlinecourse;

import android.app.Application;
import android.os.Looper;
import android.content.ComponentName;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.common.ui.ijk.widget.SimpleVideoView;
import com.lorlanex.android.tiku.service.TimeKeeperService;
import com.lorlanex.android.tiku.storage.TimeKeeperStorage;
import com.lorlanex.android.tiku.ui.mycourse.MyCourseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import java.time.Duration;

import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {
    private TikuServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn("{\"id\":7,\"name\":\"u7\",\"passport\":\"p7\"}");
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not bind services by itself. Registering the component with the binder
        // of a set-up TimeKeeperService lets the activity's bindService reach it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TimeKeeperService.class),
                Robolectric.setupService(TimeKeeperService.class).onBind(null));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the recorded course of the group through the recorded tab of my courses. */
    private ActivityController<CourseDetailActivity> open(int group) throws Exception {
        MyCourseActivity courses = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        ViewPager pager = courses.findViewById(R.id.view_pager);
        // The recorded tab is the pager's last page. instantiateItem creates its fragment, so its
        // view exists without swiping.
        int last = pager.getAdapter().getCount() - 1;
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, last)).getView();
        ExpandableListView list = page.findViewById(R.id.expandListview);
        TestSupport.waitUntil(() -> list.getExpandableListAdapter() != null);
        // Creates the first child row of the chosen group and clicks it. The intent this starts is
        // then used to build and set up CourseDetailActivity.
        list.getExpandableListAdapter().getChildView(group, 0, true, null, list).performClick();
        return Robolectric.buildActivity(CourseDetailActivity.class, shadowOf(courses).getNextStartedActivity()).setup();
    }

    @Test
    public void continuingResumesTheLastLessonAtItsWatchTimeAndLeavingKeepsThePosition() throws Exception {
        ActivityController<CourseDetailActivity> controller = open(0);
        CourseDetailActivity screen = controller.get();
        TextView tips = screen.findViewById(R.id.text_tips);
        TestSupport.waitUntil(() -> tips.getText().length() > 0);
        // Group 0 has a lesson watched before, so the tip names it and the button offers to
        // continue.
        assertEquals("第二讲 药物的结构与作用", tips.getText().toString());
        assertEquals(screen.getString(R.string.study_continue), ((TextView) screen.findViewById(R.id.text_study)).getText());
        screen.findViewById(R.id.text_study).performClick();
        SimpleVideoView video = screen.findViewById(R.id.surface_videoView);
        TestSupport.waitUntil(video::isPlaying);
        // Three simulated seconds of playback. A position of at least 128000 ms shows playback
        // resumed from the stored watch time rather than from zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        long position = video.getCurrentPosition();
        assertTrue(position >= 128000);
        // Pausing the activity must store exactly the position read just before.
        controller.pause();
        assertEquals(position, TimeKeeperStorage.getInstance().getTimeKeeperBean(4012, 7L).getCurrent_position());
    }

    @Test
    public void choosingAnotherLessonKeepsThePositionOfTheOneLeft() throws Exception {
        CourseDetailActivity screen = open(0).get();
        TextView study = screen.findViewById(R.id.text_study);
        TestSupport.waitUntil(() -> study.getText().length() > 0);
        study.performClick();
        SimpleVideoView video = screen.findViewById(R.id.surface_videoView);
        TestSupport.waitUntil(video::isPlaying);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        long position = video.getCurrentPosition();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        ListView lessons = (ListView) ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        // Clicking the first lesson leaves the playing one. Its stored position must not fall
        // below the position read before the switch.
        lessons.performItemClick(lessons.getChildAt(0), 0, 0);
        assertTrue(TimeKeeperStorage.getInstance().getTimeKeeperBean(4012, 7L).getCurrent_position() >= position);
    }

    @Test
    public void theLastLessonEndingShowsReplay() throws Exception {
        CourseDetailActivity screen = open(1).get();
        TextView study = screen.findViewById(R.id.text_study);
        TestSupport.waitUntil(() -> study.getText().length() > 0);
        // Group 1 has no watch history, so the button offers to start studying.
        assertEquals(screen.getString(R.string.start_study), study.getText());
        study.performClick();
        SimpleVideoView video = screen.findViewById(R.id.surface_videoView);
        TestSupport.waitUntil(video::isPlaying);
        // Eleven simulated minutes let playback run past the lesson's end, after which the replay
        // view must be visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.replay_view).getVisibility());
    }
}
