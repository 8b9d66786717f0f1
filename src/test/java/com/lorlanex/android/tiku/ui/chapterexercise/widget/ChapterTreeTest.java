/*
 * Shows a three-level chapter, section and knowledge tree of ChapterKnowledgeNodeModel nodes in a
 * RecyclerView through TreeViewAdapter and the three binders, then clicks toggle views. The test
 * checks row counts, dividers, progress and labels after each click. layout() idles the looper and
 * then measures and lays out at a fixed size, so the list's children match the visible nodes.
 */
package com.lorlanex.android.tiku.ui.chapterexercise.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.ui.chapterexercise.model.ChapterKnowledgeNodeModel;
import com.lorlanex.android.tiku.widgets.recyclertree.TreeNode;
import com.lorlanex.android.tiku.widgets.recyclertree.TreeViewAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChapterTreeTest {
    private Activity activity;
    private RecyclerView list;
    private TreeViewAdapter adapter;

    /**
     * The percentage is right * 100 / total in integer arithmetic, and a node with no questions
     * gets 0. For example, 3 of 7 gives 300 / 7 = 42.
     */
    private static TreeNode<ChapterKnowledgeNodeModel> node(long id, String name, int right, int total) {
        return new TreeNode<>(new ChapterKnowledgeNodeModel(id, name, right, total, total == 0 ? 0 : right * 100 / total));
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        TreeNode<ChapterKnowledgeNodeModel> section = node(11, "第一节", 2, 4)
                .addChild(node(111, "药物的结构", 1, 2)).addChild(node(112, "药物的命名", 1, 2));
        TreeNode<ChapterKnowledgeNodeModel> chapter = node(1, "第一章", 3, 7).addChild(section).addChild(node(12, "第二节", 1, 3));
        // Two roots: chapter 1 holds sections 11 and 12, section 11 holds knowledge points 111 and
        // 112, and chapter 2 is empty.
        List<TreeNode> roots = new ArrayList<>(Arrays.asList(chapter, node(2, "第二章", 0, 0)));
        // Each binder gets 111, the knowledge point expected to show the continue label.
        adapter = new TreeViewAdapter(roots, Arrays.asList(new ChapterNodeBinder(111), new SectionNodeBinder(111), new KnowledgeNodeBinder(111)));
        list.setAdapter(adapter);
        layout();
    }

    private void layout() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // 4000 px is tall enough for all six rows, so getChildCount equals the number of visible
        // nodes.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void togglesExpandTheTreeLevelByLevelAndRowsShowTheirCounts() {
        // At the start only the two roots show, and chapter 1's row shows 3/7 and progress 42.
        assertEquals(2, list.getChildCount());
        assertEquals("3/7", text(0, R.id.tv_count_ratio));
        assertEquals(42, ((ProgressBar) list.getChildAt(0).findViewById(R.id.pro_capacity_progress)).getProgress());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.bottom_divider).getVisibility());

        // Expanding chapter 1 inserts its two sections, making 4 rows, and hides the chapter's
        // bottom divider.
        list.getChildAt(0).findViewById(R.id.toggle_view).performClick();
        layout();
        assertEquals(4, list.getChildCount());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.bottom_divider).getVisibility());
        assertEquals("第一节", text(1, R.id.tv_title));

        // Expanding section 11 inserts knowledge points 111 and 112 as rows 2 and 3.
        list.getChildAt(1).findViewById(R.id.toggle_view).performClick();
        layout();
        assertEquals(6, list.getChildCount());
        // The selected knowledge point offers to continue; the last one ends the connector.
        assertEquals("继续", text(2, R.id.arrow));
        assertEquals("", text(3, R.id.arrow));
        assertEquals(View.INVISIBLE, list.getChildAt(3).findViewById(R.id.bottom_line).getVisibility());

        // Collapsing the chapter also removes the rows of its expanded section, leaving the 2
        // roots.
        list.getChildAt(0).findViewById(R.id.toggle_view).performClick();
        layout();
        assertEquals(2, list.getChildCount());
    }
}
