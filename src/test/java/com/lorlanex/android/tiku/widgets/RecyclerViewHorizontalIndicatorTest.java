/*
 * Checks that the feature group's scroll indicator is hidden when the row's items fit and visible
 * once the row can scroll. The helper inflates the feature-group layout and fills its RecyclerView
 * with a horizontal list of fixed-size items. It wires the indicator to that list, shows the
 * layout in a live activity, lets pending layout run and then scrolls before the indicator is
 * read.
 */
package com.lorlanex.android.tiku.widgets;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlanex.android.tiku.databinding.HomeItemFeatureGroupBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewHorizontalIndicatorTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The feature row's indicator hides while its items fit and shows once the row can scroll. */
    @Test
    public void theIndicatorShowsOnlyWhenTheRowScrolls() {
        // Two 100-pixel items span 200 pixels, which the row is expected to hold without
        // scrolling, so the indicator stays GONE.
        assertEquals(View.GONE, indicatorAfterScroll(2).getVisibility());
        // Thirty items span 3000 pixels, which the row is expected to overflow, so after the
        // scroll the indicator is VISIBLE.
        assertEquals(View.VISIBLE, indicatorAfterScroll(30).getVisibility());
    }

    private RecyclerViewHorizontalIndicator indicatorAfterScroll(final int items) {
        HomeItemFeatureGroupBinding binding = HomeItemFeatureGroupBinding.inflate(activity.getLayoutInflater(), null, false);
        RecyclerView list = binding.recycleView;
        // Horizontal and not reversed, so the 150-pixel scroll below moves along the items'
        // widths.
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                TextView v = new TextView(parent.getContext());
                v.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
                return new RecyclerView.ViewHolder(v) { };
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            public int getItemCount() { return items; }
        });
        // The indicator is wired to the list before the layout is attached and laid out, so it
        // sees the list's first layout and the scroll that follows.
        binding.recyclerViewIndicator.setupWithRecyclerView(list);
        activity.setContentView(binding.getRoot());
        // Runs the layout passes posted by setContentView; before the list is laid out it has no
        // children and the scroll would do nothing.
        ShadowLooper.idleMainLooper();
        list.scrollBy(150, 0);
        return binding.recyclerViewIndicator;
    }
}
