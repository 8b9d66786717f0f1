/*
 * Tests two settings screens: taps on the question-selection screen must be written to
 * EduPrefStore straight away, and the reset-password save button must stay disabled until all
 * three password fields have text.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Context;
import android.widget.EditText;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.SwitchButton;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PracticePreferencesTest {
    /**
     * The one application context used by every preference read in this class.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void theQuestionCountAndModeAreKept() {
        SelectQuestionActivity screen = Robolectric.buildActivity(SelectQuestionActivity.class).setup().get();
        // The tap alone must store the count of 20; no save step follows.
        screen.findViewById(R.id.request_num_20).performClick();
        assertEquals(20, EduPrefStore.getInstance().getQuestionCount(app));
        SwitchButton onlyUndo = screen.findViewById(R.id.switch_only_undo);
        // The only-undone switch starts on, and turning it off must store exercise mode 2.
        assertTrue(onlyUndo.isChecked());
        onlyUndo.setChecked(false);
        assertEquals(2, EduPrefStore.getInstance().getExerciseMode(app));
        ((SwitchButton) screen.findViewById(R.id.sw_select_que_prompt)).setChecked(false);
        assertFalse(EduPrefStore.getInstance().isShowSelectQuestionPrompt(app));
    }

    @Test
    public void savingAPasswordNeedsAllThreeFields() {
        ResetPasswordActivity screen = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_original_password)).setText("old");
        ((EditText) screen.findViewById(R.id.et_reset_password)).setText("new");
        // With only two of the three fields filled the button stays disabled; the test checks only
        // that the fields have text, not that they match.
        assertFalse(screen.findViewById(R.id.btn_save).isEnabled());
        ((EditText) screen.findViewById(R.id.et_confirm_password)).setText("new");
        assertTrue(screen.findViewById(R.id.btn_save).isEnabled());
    }
}
