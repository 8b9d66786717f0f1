/*
 * Builds the exam rule dialog from a model with only explanation set, then shows it. The
 * explanation must appear in the first intro view, the second intro view must stay empty, and the
 * close button must dismiss the dialog.
 */
package com.lorlanex.android.tiku.ui.mockexam;

import android.app.Activity;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.model.TenThousandExamModel;
import com.lorlanex.android.tiku.widgets.TenThousandExamRuleDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TenThousandExamRuleDialogTest {
    @Test
    public void showsTheRulesAndBonusAndCloses() throws Exception {
        TenThousandExamModel model = new TenThousandExamModel();
        model.explanation = "考试时间为 120 分钟";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TenThousandExamRuleDialog dialog = new TenThousandExamRuleDialog(host, model);
        dialog.showDialog();
        assertTrue(dialog.isShowing());
        assertEquals("考试时间为 120 分钟", ((TextView) dialog.findViewById(R.id.introduce_1)).getText().toString());
        // Expects an empty string, so the second intro view must show nothing when the model sets
        // no other text.
        assertEquals("", ((TextView) dialog.findViewById(R.id.introduce_2)).getText().toString());
        dialog.findViewById(R.id.dialog_close_btn).performClick();
        assertFalse(dialog.isShowing());
    }
}
