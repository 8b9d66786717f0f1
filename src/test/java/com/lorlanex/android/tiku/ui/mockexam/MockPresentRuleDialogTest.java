/*
 * Shows the present-rule dialog over a real activity and checks that the text given to setContent
 * lands in its content view. It then checks that clicking the close icon dismisses the dialog.
 * setContent is called before showAtCenter, so the assertion reads text that was set before
 * showing.
 */
package com.lorlanex.android.tiku.ui.mockexam;

import android.app.Activity;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.ui.mockexam.rank.widget.MockPresentRuleDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MockPresentRuleDialogTest {
    @Test
    public void showsTheRulesAndClosesOnTheIcon() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MockPresentRuleDialog dialog = new MockPresentRuleDialog(host);
        dialog.setContent("前三名获赠精讲班一门");
        dialog.showAtCenter();
        assertTrue(dialog.isShowing());
        assertEquals("前三名获赠精讲班一门", ((TextView) dialog.findViewById(R.id.text_content)).getText().toString());
        dialog.findViewById(R.id.icon_close).performClick();
        assertFalse(dialog.isShowing());
    }
}
