/*
 * Tests the screen listing the user's reviews and the two screens its rows lead to. tapFirstRow
 * builds the screen, selects a tab, waits until the server's list is shown, taps the first row's
 * button and returns the intent that tap started. The tests then build the review form (tab 0) or
 * a written review's detail (tab 1) from that intent, and check what reaches the goods_comments
 * table. Tab 2 lists question comments, which must appear newest first.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lorlanex.android.tiku.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCommentActivityTest {
    private TikuServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // The nickName given here is the name the detail screen is expected to show.
        TestSupport.signIn("{\"id\":7,\"name\":\"u7\",\"nickName\":\"学员7\",\"passport\":\"p7\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** My reviews on the tab, once its list is shown; taps the first row's button. */
    private Intent tapFirstRow(int tab) throws Exception {
        MyCommentActivity screen = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Both counts are needed: the adapter count shows the data arrived, and the child count
        // shows rows were laid out, since findViewHolderForAdapterPosition returns null until row
        // 0 has a view.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_comment_btn).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void aReviewOfABoughtGoodsReachesTheServer() throws Exception {
        CommentCommitActivity commit = Robolectric.buildActivity(CommentCommitActivity.class, tapFirstRow(0)).setup().get();
        // The review form's title must name the goods from the first row of tab 0.
        assertEquals("药学专业知识一精讲班", ((TextView) commit.findViewById(R.id.text_comment_title)).getText().toString());
        ((RatingBar) commit.findViewById(R.id.rating_bar)).setRating(3);
        ((EditText) commit.findViewById(R.id.edit_text_comment)).setText("老师讲得很细");
        commit.findViewById(R.id.text_commit).performClick();
        // The post is asynchronous; the form finishing is taken as the sign that it completed.
        TestSupport.waitUntil(commit::isFinishing);
        // The goods_comments table already holds this row before the post, since the empty-review
        // test reads it too; the post is expected to add star and evaluation to it.
        JsonObject row = server.table("goods_comments").get(0).getAsJsonObject();
        assertEquals(3, row.get("star").getAsInt());
        assertEquals("老师讲得很细", row.get("evaluation").getAsString());
    }

    @Test
    public void anEmptyReviewIsRefused() throws Exception {
        CommentCommitActivity commit = Robolectric.buildActivity(CommentCommitActivity.class, tapFirstRow(0)).setup().get();
        // The refusal is checked right after the click, so it must happen synchronously.
        commit.findViewById(R.id.text_commit).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(commit.isFinishing());
        // The stored row still has no star, which shows that nothing was posted.
        assertFalse(server.table("goods_comments").get(0).getAsJsonObject().has("star"));
    }

    @Test
    public void aWrittenReviewShowsWithItsReply() throws Exception {
        GoodsCommentDetailActivity detail = Robolectric.buildActivity(GoodsCommentDetailActivity.class, tapFirstRow(1)).setup().get();
        assertEquals("讲得清楚", ((TextView) detail.findViewById(R.id.text_comment_content)).getText().toString());
        // A delta of zero means the rating must be exactly 4.
        assertEquals(4f, ((RatingBar) detail.findViewById(R.id.rating_bar)).getRating(), 0f);
        assertEquals("学员7", ((TextView) detail.findViewById(R.id.text_user_name)).getText().toString());
    }

    @Test
    public void questionCommentsShowNewestFirst() throws Exception {
        MyCommentActivity screen = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(2).select();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Waiting for exactly two laid-out rows, not just more than zero, ensures the whole list
        // is present before the order is checked.
        TestSupport.waitUntil(() -> list.getChildCount() == 2);
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_comment_content);
        // The first row must show the newer of the two comments with its label prefix.
        assertEquals("我的点评：选项B有歧义", first.getText().toString());
    }
}
