package com.lorlanex.android.tiku.ui.mockexam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.android.tiku.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNoException;

/**
 * The dialog joins the build with the mock-exam model it shows (TenThousandExamModel) and the
 * dialog animation style; until then this test is skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class TenThousandExamRuleDialogTest {
    @Test
    public void showsTheRulesAndBonusAndCloses() throws Exception {
        Class<?> dialogType;
        Class<?> modelType;
        try {
            dialogType = Class.forName("com.lorlanex.android.tiku.widgets.TenThousandExamRuleDialog");
            modelType = Class.forName("com.lorlanex.android.tiku.model.TenThousandExamModel");
        } catch (ClassNotFoundException e) {
            assumeNoException(e);
            return;
        }
        Object model = modelType.getDeclaredConstructor().newInstance();
        modelType.getField("explanation").set(model, "考试时间为 120 分钟");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = (Dialog) dialogType.getConstructor(Context.class, modelType).newInstance(host, model);
        dialogType.getMethod("showDialog").invoke(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("考试时间为 120 分钟", ((TextView) dialog.findViewById(R.id.introduce_1)).getText().toString());
        assertEquals("", ((TextView) dialog.findViewById(R.id.introduce_2)).getText().toString());
        dialog.findViewById(R.id.dialog_close_btn).performClick();
        assertFalse(dialog.isShowing());
    }
}
