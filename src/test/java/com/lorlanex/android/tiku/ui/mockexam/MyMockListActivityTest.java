/*
 * Opens the list of the user's mocks for a signed-in user and waits for rows. A user with mocks
 * gets two rows, and clicking the first starts the mock exam screen with mock_id 301. A user with
 * none gets a single row showing the empty text.
 */
package com.lorlanex.android.tiku.ui.mockexam;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.ui.mockexam.detail.MockExamActivity;
import com.lorlanex.android.tiku.ui.mockexam.mymock.MyMockListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyMockListActivityTest {
    private TikuServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private RecyclerView open(String userJson) throws Exception {
        // Signing in comes before building the activity, so the screen starts and loads as that
        // user.
        TestSupport.signIn(userJson);
        MyMockListActivity screen = Robolectric.buildActivity(MyMockListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Returns as soon as any child exists, so both data rows and the empty row satisfy it. The
        // tests then count children to tell the two cases apart.
        TestSupport.waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void theUsersMocksListAndARowOpensTheMock() throws Exception {
        RecyclerView list = open("{\"id\":7,\"passport\":\"p7\"}");
        assertEquals(2, list.getChildCount());
        assertEquals("执业药师万人模考第二期", ((TextView) list.getChildAt(1).findViewById(R.id.tv_mock_name)).getText().toString());
        list.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MockExamActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(301L, next.getLongExtra("mock_id", 0));
    }

    @Test
    public void noMocksShowsTheEmptyText() throws Exception {
        RecyclerView list = open("{\"id\":99,\"passport\":\"p99\"}");
        // The empty state is one row inside the same RecyclerView, found through its tv_no_data
        // view, not a separate view.
        assertEquals(1, list.getChildCount());
        assertEquals("暂无参加的模考哦，快去参加吧", ((TextView) list.getChildAt(0).findViewById(R.id.tv_no_data)).getText().toString());
    }
}
