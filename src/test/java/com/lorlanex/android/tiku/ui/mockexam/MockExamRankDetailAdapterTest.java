/*
 * Checks that the rank-detail adapter renders a mixed list: ranking rows built from the first
 * entries the API returns for mock 301, then a title row, then one user detail row. setUp starts
 * the test server and tearDown stops it, so the blocking API calls read that server's data. The
 * row helper creates and binds a holder the way RecyclerView would, so the assertions can read the
 * bound views directly without a layout pass.
 */
package com.lorlanex.android.tiku.ui.mockexam;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.model.Visitable;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.data.ApiFactory;
import com.lorlanex.android.tiku.data.mockexam.bean.MockRankingListBean;
import com.lorlanex.android.tiku.data.mockexam.response.MockRankingListDetailRes;
import com.lorlanex.android.tiku.ui.mockexam.rank.adapter.MockExamRankDetailAdapter;
import com.lorlanex.android.tiku.ui.mockexam.rank.model.MockExamRankDetailTitleModel;
import com.lorlanex.android.tiku.ui.mockexam.rank.model.MockExamUserRankDetailModel;
import com.lorlanex.android.tiku.ui.mockexam.rank.model.MockExamUserRankModel;
import com.lorlanex.android.tiku.ui.mockexam.rank.viewholder.MockExamRankDetailTitleViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MockExamRankDetailAdapterTest {
    private TikuServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Creates a holder for the view type the adapter reports at that position, using a throwaway
     * FrameLayout as parent, and binds the position's model into it. The returned itemView shows
     * exactly what binding set.
     */
    private View row(MockExamRankDetailAdapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()),
                adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void theRankingRowsShowMedalsPlacesAndDetails() {
        // toBlocking().first() waits for the first emission, so the list is ready before any model
        // is built. The assertions at index 3 need at least four entries back.
        List<MockRankingListBean> top = ApiFactory.getInstance().getJApi().getMockRankingList(301, 4).toBlocking().first().data;
        MockRankingListDetailRes detail = ApiFactory.getInstance().getJApi().getMockRankingListDetail(301).toBlocking().first();
        List<Visitable> rows = new ArrayList<>();
        for (int i = 0; i < top.size(); i++) {
            MockExamUserRankModel model = new MockExamUserRankModel();
            // Ranks are zero-based here. Row 0 gets rank 0 and must show an empty rank number with
            // the medal image visible. Row 3 gets rank 3 and must show "4" with the image
            // invisible, so the adapter adds one for the displayed number.
            model.setRank(i);
            model.setRanking(top.get(i));
            rows.add(model);
        }
        // With four ranking rows the title lands at position 4 and the user row at 5, which are
        // the positions checked below. A different entry count from the server would shift both.
        rows.add(new MockExamRankDetailTitleModel());
        MockExamUserRankDetailModel mine = new MockExamUserRankDetailModel();
        // Uses the second detail entry; the user row is expected to render it as "NO.2" plus a
        // time-and-total line.
        mine.setRankingDetail(detail.data.get(1));
        rows.add(mine);
        MockExamRankDetailAdapter adapter = new MockExamRankDetailAdapter(RuntimeEnvironment.getApplication());
        adapter.setData(rows);

        View first = row(adapter, 0);
        assertEquals("", ((TextView) first.findViewById(R.id.rankNumber)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.presentImage).getVisibility());
        assertEquals("100", ((TextView) first.findViewById(R.id.scoreText)).getText().toString());
        View fourth = row(adapter, 3);
        assertEquals("4", ((TextView) fourth.findViewById(R.id.rankNumber)).getText().toString());
        assertEquals(View.INVISIBLE, fourth.findViewById(R.id.presentImage).getVisibility());
        assertEquals("学员10", ((TextView) fourth.findViewById(R.id.userName)).getText().toString());
        // The title row is only checked by holder type and is never bound.
        assertTrue(adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()),
                adapter.getItemViewType(4)) instanceof MockExamRankDetailTitleViewHolder);
        View user = row(adapter, 5);
        assertEquals("NO.2", ((TextView) user.findViewById(R.id.scoreText)).getText().toString());
        assertEquals("用时：85分钟  总分： 70", ((TextView) user.findViewById(R.id.answerNumber)).getText().toString());
    }
}
