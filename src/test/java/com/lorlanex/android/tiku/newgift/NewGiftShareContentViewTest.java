/*
 * Fills a NewGiftShareContentView from a GiftPosterInfo parsed with Gson and checks the standard
 * layout's fields and the width of the rendered bitmap. The username on the poster comes from the
 * signed-in user's nickName, not from the poster's empty user object.
 */
package com.lorlanex.android.tiku.newgift;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.edu24.data.server.newgift.entity.GiftPosterInfo;
import com.google.gson.Gson;
import com.lorlanex.android.tiku.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewGiftShareContentViewTest {
    @Test
    public void theStandardPosterIsFilledAndDrawn() {
        TestSupport.signIn("{\"id\":7,\"passport\":\"p7\",\"nickName\":\"学员7\"}");
        // The two bright spots are expected as two children of ll_advantage. The price 899.9 is
        // expected as "¥899", without the fraction, and with strike-through set in the paint
        // flags.
        GiftPosterInfo poster = new Gson().fromJson("{\"name\":\"执业药师精讲班\",\"summary\":\"名师精讲\","
                + "\"brightSpotList\":[\"考点全覆盖\",\"真题精析\"],\"goodsPrice\":899.9,\"user\":{}}", GiftPosterInfo.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewGiftShareContentView view = new NewGiftShareContentView(host);
        view.setShareData(poster);

        assertEquals(View.VISIBLE, view.findViewById(R.id.layout_standard).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.layout_custom).getVisibility());
        assertEquals("执业药师精讲班", ((TextView) view.findViewById(R.id.tv_course_name)).getText().toString());
        assertEquals(2, ((ViewGroup) view.findViewById(R.id.ll_advantage)).getChildCount());
        assertEquals("学员7", ((TextView) view.findViewById(R.id.tv_username)).getText().toString());
        TextView price = view.findViewById(R.id.price_view_top_delete);
        assertEquals("¥899", price.getText().toString());
        assertTrue((price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // The share bitmap must be exactly as wide as the screen's width in pixels.
        assertEquals(host.getResources().getDisplayMetrics().widthPixels, view.getShareBitmap().getWidth());
    }
}
