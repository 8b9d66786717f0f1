/*
 * Drives AppControl with real app windows and checks which slot each window takes and where it is
 * placed. Each test binds windows by type, sets an orientation to lay them out and shows or hides
 * windows, then reads each window's slot and its margin layout params. It also posts bus events to
 * switch the main window or hide the slide panel, and reads events posted back through a
 * BusRecorder. ViewLayout's sizes must be set up from the activity before any control is built.
 */
package com.zaltenex.edu.app;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zaltenex.edu.BusRecorder;
import com.zaltenex.edu.OrientationSetting;
import com.zaltenex.edu.app.common.message.ChangeMainDisplayEvent;
import com.zaltenex.edu.app.common.message.OnAppPositionCountChangedEvent;
import com.zaltenex.edu.module.slide.message.OnSlideVisibilityChangedEvent;
import com.zaltenex.ghost.model.ScreenOrientation;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppControlTest {

    /** The plainest app window. */
    static class Window extends AppView {
        Window(Context context) {
            super(context);
        }

        @Override
        public void onInit(Context context) {
        }
    }

    private Activity activity;
    private AppControl control;
    private BusRecorder bus;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Fills ViewLayout's static sizes from this activity; the placement checks below read
        // those same fields.
        ViewLayout.init(activity);
        control = new AppControl();
        // Registered after the control, so it records what the control posts during each test.
        bus = new BusRecorder();
    }

    @After
    public void tearDown() {
        // Both are unregistered so neither stays on the default bus into the next test.
        control.unregister();
        bus.release();
    }

    private Window window(AppType type) {
        Window window = new Window(activity);
        // Each window gets its own FrameLayout parent, whose layout params are margin params, so
        // the cast in assertPlaced holds.
        FrameLayout room = new FrameLayout(activity);
        room.addView(window);
        control.bindView(type, window);
        return window;
    }

    private static void assertPlaced(int width, int height, int top, int left, AppView view) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // All four numbers are compared as one string such as "320x240@0,0", so a failure shows
        // size and offsets together.
        assertEquals(width + "x" + height + "@" + top + "," + left,
                p.width + "x" + p.height + "@" + p.topMargin + "," + p.leftMargin);
    }

    private static void assertMain(AppView view) {
        // The main slot spans the full short side at the top left.
        assertPlaced(ViewLayout.shortSide, ViewLayout.mainHeight, 0, 0, view);
    }

    private static void assertSecond(AppView view) {
        assertPlaced(ViewLayout.secondWidth, ViewLayout.secondHeight, ViewLayout.secondTopMargin, ViewLayout.secondLeftMargin, view);
    }

    private static void assertThird(AppView view) {
        // The third slot has the second slot's size with its own margins.
        assertPlaced(ViewLayout.secondWidth, ViewLayout.secondHeight, ViewLayout.thirdTopMargin, ViewLayout.thirdLeftMargin, view);
    }

    @Test
    public void windowsTakeTheirSlotsAsTheyAppearAndSwitchTheMainArea() {
        Window course = window(AppType.Course);
        Window teacher = window(AppType.Teacher);
        // Setting the orientation lays the bound windows out, and later showing changes place them
        // again.
        control.setScreenOrientation(ScreenOrientation.Portrait);

        course.setShowing(true);
        teacher.setShowing(true);
        // Course, shown first, takes Main; Teacher, shown next, takes the second place.
        assertEquals(AppSlot.Main, course.getAppSlot());
        assertMain(course);
        assertSecond(teacher);

        // The event swaps the two, so Teacher becomes Main and Course moves to the second place.
        EventBus.getDefault().post(new ChangeMainDisplayEvent(AppType.Teacher));
        assertEquals(AppSlot.Main, teacher.getAppSlot());
        assertMain(teacher);
        assertSecond(course);
    }

    @Test
    public void aHiddenWindowsPlaceGoesToTheNextAndTheNewCountIsPosted() {
        window(AppType.Course).setShowing(true);
        Window teacher = window(AppType.Teacher);
        teacher.setShowing(true);
        Window student = window(AppType.Student);
        control.setScreenOrientation(ScreenOrientation.Portrait);
        student.setShowing(true);
        // Shown third, Student takes the Third slot.
        assertEquals(AppSlot.Third, student.getAppSlot());

        teacher.setShowing(false);
        // Hiding Teacher moves Student up from Third to Second.
        assertEquals(AppSlot.Second, student.getAppSlot());
        assertSecond(student);
        // The newest count event reports two positions, for the two windows still shown.
        assertEquals(2, bus.last(OnAppPositionCountChangedEvent.class).getPositionCount());
    }

    @Test
    public void theHiddenOtherWindowKeepsItsSlotButNotItsPlace() {
        window(AppType.Course).setShowing(true);
        Window other = window(AppType.Other);
        other.setShowing(true);
        Window teacher = window(AppType.Teacher);
        control.setScreenOrientation(ScreenOrientation.Portrait);
        teacher.setShowing(true);
        assertThird(teacher);

        other.setShowing(false);
        // The hidden Other window keeps its Second slot, yet the next layout gives its place to
        // Teacher.
        assertEquals(AppSlot.Second, other.getAppSlot());
        // Setting the orientation again is what lays the windows out again; the check follows it.
        control.setScreenOrientation(ScreenOrientation.Portrait);
        assertSecond(teacher);

        other.setShowing(true);
        control.setScreenOrientation(ScreenOrientation.Portrait);
        // Once Other is shown again, the next layout puts Teacher back in the third place.
        assertThird(teacher);
    }

    @Test
    public void inLandscapeTheMainAreaGivesWayToTheShownSidePanelOnly() {
        Window course = window(AppType.Course);
        Window teacher = window(AppType.Teacher);
        control.setScreenOrientation(ScreenOrientation.Landscape);
        course.setShowing(true);
        teacher.setShowing(true);
        assertPlaced(ViewLayout.landscapeMainWidth, ViewLayout.landscapeShortSide, 0, 0, course);
        // The side panel is flush with the right edge; with a long side of 800 and a slot width of
        // 200 it would sit at left 600.
        int slotLeft = ViewLayout.landscapeLongSide - ViewLayout.landscapeSlotWidth;
        assertPlaced(ViewLayout.landscapeSlotWidth, ViewLayout.landscapeSlotHeight, 0, slotLeft, teacher);

        // The setting is changed before the event is posted, and with the panel hidden the main
        // window takes the whole long side.
        OrientationSetting.setSlideVisible(activity, false);
        EventBus.getDefault().post(new OnSlideVisibilityChangedEvent(false, false));
        assertPlaced(ViewLayout.landscapeLongSide, ViewLayout.landscapeShortSide, 0, 0, course);
    }
}
