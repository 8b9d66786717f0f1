/*
 * Tests the question screen's pop-ups and small views by building them directly on the Robolectric
 * application, or on a bare FragmentActivity for the page-seek dialog. Each test clicks child
 * views, then checks stored preferences, the theme and font singletons, and the callbacks
 * received. Every callback appends a short tag to calls, so a single string comparison proves both
 * which callbacks fired and in what order.
 */
package com.lorlanex.android.tiku.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.PopWindow.BackTipPopupWindow;
import com.lorlanex.android.tiku.common.ui.PopWindow.QuestionNumSelectPopupWindow;
import com.lorlanex.android.tiku.common.ui.PopWindow.QuestionSettingMenuPopupWindow;
import com.lorlanex.android.tiku.common.ui.question.BottomBar;
import com.lorlanex.android.tiku.common.ui.question.CollectionHeader;
import com.lorlanex.android.tiku.common.ui.question.PageSeekBar;
import com.lorlanex.android.tiku.common.ui.question.TipsPauseView;
import com.lorlanex.android.tiku.frg.PageSeekDialogFragment;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.theme.FontPlugin;
import com.lorlanex.android.tiku.theme.ThemePlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionPopupsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * This delegate only records calls. getCollectStatus returns true, so render draws the
     * collected state that the first test reads.
     */
    private class MenuDelegate extends QuestionSettingMenuPopupWindow.QuestionSettingMenuPopupWindowDelegate {
        public void onDisplayListCollectClick() { calls.add("collect"); }
        public void onDisplayListAutoSwitchChecked(boolean checked) { calls.add("auto " + checked); }
        public void onDisplayListShowAnswerChecked(boolean checked) { calls.add("answer " + checked); }
        public void onDisplayListSizeSmallClick() { calls.add("small"); }
        public void onDisplayListSizeNormalClick() { calls.add("normal"); }
        public void onDisplayListSizeBigClick() { calls.add("big"); }
        public void onDisplayListRectifyClick() { calls.add("rectify"); }
        public void onRadioButtonDayClick() { calls.add("day"); }
        public void onRadioButtonNightClick() { calls.add("night"); }
        public boolean getCollectStatus() { return true; }
    }

    @Test
    public void theSettingsMenuSwitchesThemeAndFontAndTellsItsDelegate() {
        QuestionSettingMenuPopupWindow menu = new QuestionSettingMenuPopupWindow(app, new MenuDelegate());
        // Night is picked here and again further down. Calls shows night only once, so picking the
        // theme that is already selected does not reach the delegate again.
        menu.findViewById(R.id.rb_night).performClick();
        assertEquals(ThemePlugin.THEME.NIGHT, ThemePlugin.getInstance().getTheme());
        menu.findViewById(R.id.display_list_size_big).performClick();
        // The big size maps to a font size of 19.
        assertEquals(19, FontPlugin.getInstance().getFontSize());
        // The auto-switch toggle starts unchecked, so a single click reports true.
        menu.findViewById(R.id.display_list_auto_switch).performClick();
        menu.findViewById(R.id.display_list_rectify).performClick();
        menu.findViewById(R.id.rb_night).performClick();
        assertEquals("[night, big, auto true, rectify]", calls.toString());
        // the selected size is drawn in the night twin of its colour
        assertEquals(0xFF3C6E9C, ((TextView) menu.findViewById(R.id.display_list_size_big)).getCurrentTextColor());
        // render rereads the delegate. Because getCollectStatus is true, the collect entry reads
        // 取消收藏.
        menu.render();
        assertEquals("取消收藏", ((TextView) menu.findViewById(R.id.display_list_colloct)).getText().toString());
        menu.findViewById(R.id.rb_day).performClick();
        // Switching back to day also repaints the selected size in its day colour.
        assertEquals(ThemePlugin.THEME.DAY, ThemePlugin.getInstance().getTheme());
        assertEquals(0xFF1E88E5, ((TextView) menu.findViewById(R.id.display_list_size_big)).getCurrentTextColor());
    }

    @Test
    public void theNumberPickerSavesTheCountOnlyOnSave() {
        QuestionNumSelectPopupWindow picker = new QuestionNumSelectPopupWindow(app);
        // Picking 25 and saving while no listener is set leaves the stored count at 10. The save
        // button does nothing until a listener is attached.
        picker.findViewById(R.id.request_num_25).performClick();
        picker.findViewById(R.id.request_num_save).performClick();
        assertEquals(10, EduPrefStore.getInstance().getQuestionCount(app));
        picker.setOnQuestionNumSelectClickListener(() -> calls.add("saved"));
        picker.findViewById(R.id.request_num_save).performClick();
        // Once the listener is set, the same save stores the earlier pick of 25 and calls the
        // listener once.
        assertEquals(25, EduPrefStore.getInstance().getQuestionCount(app));
        assertEquals("[saved]", calls.toString());
        // Clicking the tip clears the flag that shows the select-question prompt.
        picker.findViewById(R.id.request_num_tip).performClick();
        assertFalse(EduPrefStore.getInstance().isShowSelectQuestionPrompt(app));
    }

    @Test
    public void thePageSeekReportsTheQuestionMovedTo() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PageSeekDialogFragment seek = new PageSeekDialogFragment();
        // These arguments give a bar with max 19, one less than 20, and progress 3. The third
        // argument is not checked here.
        seek.setArguments(PageSeekDialogFragment.createArgs(20, 3, 100));
        seek.setSeekListener(page -> calls.add("page " + page));
        seek.show(host.getSupportFragmentManager(), "seek");
        // Showing a DialogFragment commits a transaction that runs on the looper, so the looper is
        // idled before the dialog is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = seek.getDialog();
        PageSeekBar bar = dialog.findViewById(R.id.page_seek_bar);
        assertEquals(3, bar.getProgress());
        assertEquals(19, bar.getMax());
        // One right-arrow key press moves the progress from 3 to 4, and the listener is told page
        // 4.
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals("[page 4]", calls.toString());
        // Clicking the dialog's root container dismisses it.
        dialog.findViewById(R.id.container_root).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theBottomBarReportsItsItemsByTag() {
        BottomBar bar = new BottomBar(app);
        bar.setOnItemClickListener(new BottomBar.OnItemClickListener() {
            public void onFirstClick() { calls.add("previous"); }
            public void onSecondClick() { calls.add("card"); }
            public void onThirdClick() { calls.add("answer"); }
            public void onLastClick() { calls.add("next"); }
        });
        // Tags 5 to 8 map in order to the previous, card, answer and next callbacks.
        for (int tag = 5; tag <= 8; tag++) {
            bar.findViewWithTag(tag).performClick();
        }
        // Disabling item 4 stops the click on tag 8 from reaching the listener. Calls still ends
        // with the single next added by the loop.
        bar.changeEnable(4, false);
        bar.findViewWithTag(8).performClick();
        assertFalse(bar.isEnable(4));
        // changeText uses the same number as the tag of the TextView it changes, here 3.
        bar.changeText(3, "hide");
        assertEquals("hide", ((TextView) bar.findViewWithTag(3)).getText().toString());
        assertEquals("[previous, card, answer, next]", calls.toString());
    }

    @Test
    public void headersBackTipAndPauseForwardTheirClicks() {
        CollectionHeader header = new CollectionHeader(app);
        header.setOnViewClickListener(new CollectionHeader.OnViewClickListener() {
            public void onMiddleLeftClick(android.view.View v) { calls.add("collect"); }
            public void onMiddleMiddleClick(android.view.View v) { calls.add("delete"); }
            public void onMiddleRightClick(android.view.View v) { calls.add("progress"); }
            public void onRightClick(android.view.View v) { calls.add("settings"); }
            public void onLeftClick(android.view.View v) { calls.add("back"); }
            public void onShareClick(android.view.View v) { calls.add("share"); }
        });
        // Only two of the header's six callbacks are clicked: the left icon reports back, and the
        // middle-left area reports collect.
        header.findViewById(R.id.collection_header_iv_left).performClick();
        header.findViewById(R.id.collection_header_rlyt_middle_left).performClick();
        BackTipPopupWindow tip = new BackTipPopupWindow(app, new BackTipPopupWindow.BackTipPopupWindowDelegate() {
            public void onCancelClick() { calls.add("cancel"); }
            public void onSaveClick() { calls.add("save"); }
        });
        // The back tip's save button reports save; cancel is never clicked.
        tip.findViewById(R.id.btn_save).performClick();
        TipsPauseView pause = new TipsPauseView(app);
        pause.setOnContinueClickListener(v -> calls.add("continue"));
        // The continue button both calls its listener and hides the pause view.
        pause.findViewById(R.id.stop_time_btn).performClick();
        assertEquals(android.view.View.GONE, pause.getVisibility());
        assertEquals("[back, collect, save, continue]", calls.toString());
    }
}
