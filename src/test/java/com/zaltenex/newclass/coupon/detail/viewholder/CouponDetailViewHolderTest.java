/*
 * Binds a type-1 coupon with value 50 and condition 300 into a card that CouponDetailAdapter
 * builds for view type 1. It then checks which state the card shows for pairs of activity status
 * and instance status.
 */
package com.zaltenex.newclass.coupon.detail.viewholder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.edu24.data.server.coupon.entity.CouponDetail;
import com.zaltenex.newclass.coupon.detail.CouponDetailAdapter;
import com.zaltenex.newclass.order.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CouponDetailViewHolderTest {

    /**
     * The first argument becomes activityStatus and the second the instance status; the rest of
     * the coupon stays fixed.
     */
    private View bind(int activityStatus, int status) {
        CouponDetail coupon = new CouponDetail();
        coupon.type = 1;
        coupon.value = 50;
        coupon.conditionValue = "300";
        coupon.activityStatus = activityStatus;
        coupon.status = status;
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // View type 1 is the coupon card; the list is passed as the parent the card is inflated
        // for.
        CouponDetailViewHolder holder = (CouponDetailViewHolder) new CouponDetailAdapter().onCreateViewHolder(list, 1);
        holder.bind(coupon);
        return holder.itemView;
    }

    /**
     * Asserts that the state image shows in place of the not-started label, and returns the
     * resource id its drawable was made from.
     */
    private int stateImage(View card) {
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_status).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.tv_active_no_start).getVisibility());
        return shadowOf(((android.widget.ImageView) card.findViewById(R.id.iv_status)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theStateImageFollowsTheActivityAndTheUsersInstance() {
        assertEquals(R.mipmap.order_coupon_ic_state_received, stateImage(bind(1, 1)));
        assertEquals(R.mipmap.order_coupon_ic_state_used, stateImage(bind(1, 2)));
        assertEquals(R.mipmap.order_coupon_ic_state_expired, stateImage(bind(2, 1)));

        // Activity status 0, with instance status 1, shows the not-started label instead of the
        // image.
        View notStarted = bind(0, 1);
        assertEquals(View.GONE, notStarted.findViewById(R.id.iv_status).getVisibility());
        assertEquals(View.VISIBLE, notStarted.findViewById(R.id.tv_active_no_start).getVisibility());
    }
}
