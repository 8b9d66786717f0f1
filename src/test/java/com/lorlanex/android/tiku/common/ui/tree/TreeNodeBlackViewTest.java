/*
 * Builds a TreeNodeBlackView from the application context and feeds it Node trees through setLevel
 * then setState, reading back the bottom connector's visibility and the middle icon's resource. A
 * collapsed chapter with a child expects a hidden line and a plus icon, and expanding it expects a
 * visible line and a minus icon. After reset, the same view expects the plain node icon for a
 * childless level-1 node.
 */
package com.lorlanex.android.tiku.common.ui.tree;

import android.view.View;
import android.widget.ImageView;

import com.android.tiku.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TreeNodeBlackViewTest {
    /**
     * Compares icons by the resource id that Robolectric's shadow records for the drawable,
     * because the drawable objects themselves can't be compared.
     */
    private static int image(View view) {
        return shadowOf(((ImageView) view.findViewById(R.id.middle_img)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theConnectorFollowsTheNodesLevelAndState() {
        TreeNodeBlackView view = new TreeNodeBlackView(RuntimeEnvironment.getApplication());
        Node chapter = new Node(0).addChild(new Node(1));
        view.setLevel(chapter);
        view.setState(chapter);
        assertEquals(View.INVISIBLE, view.findViewById(R.id.bottom_line).getVisibility());
        assertEquals(R.mipmap.img_black_plus, image(view));

        chapter.setExpand(true);
        view.setState(chapter);
        assertEquals(View.VISIBLE, view.findViewById(R.id.bottom_line).getVisibility());
        assertEquals(R.mipmap.img_black_minus, image(view));

        view.reset();
        Node leaf = new Node(1);
        view.setLevel(leaf);
        view.setState(leaf);
        assertEquals(R.mipmap.img_black_node, image(view));
    }
}
