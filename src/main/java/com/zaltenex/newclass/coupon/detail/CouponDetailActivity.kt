/*
 * Shows a coupon together with goods lists in a RecyclerView, acting as the view for a
 * CouponDetailMvpPresenterImpl. A pull-to-refresh loads the coupon by couponId if it is set,
 * otherwise by couponInstId. Load-more pages of goods groups by couponId. The presenter reports
 * back through the callbacks below: a full model replaces the adapter, extra goods are appended to
 * the stored model, and has-more or no-more toggles paging.
 */
package com.zaltenex.newclass.coupon.detail

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.edu24.data.DataApiFactory
import com.edu24.data.server.entity.GoodsGroupListBean
import com.zaltenex.newclass.coupon.detail.model.CouponDetailModel
import com.zaltenex.newclass.order.databinding.OrderActivityCouponDetailV2Binding
import com.lorlanex.android.platform.BaseActivity
import com.lorlanex.android.platform.utils.DisplayUtils
import com.lorlanex.android.service.ServiceFactory
import com.yy.android.educommon.log.YLog

class CouponDetailActivity :BaseActivity(),ICouponDetailContract.ICouponDetailMvpView{
    private lateinit var presenter: ICouponDetailContract.ICouponDetailMvpPresenter<ICouponDetailContract.ICouponDetailMvpView>
    private lateinit var binding: OrderActivityCouponDetailV2Binding
    private var couponId = 0L
    private var couponInstId = 0L
    /**
     * Kept from the last successful refresh so load-more results can be appended to it. It stays
     * null until then.
     */
    private var model: CouponDetailModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrderActivityCouponDetailV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Every item gets 15dp left and right. View type 3 gets 20dp on top and all other
            // types get 10dp. An item with no adapter position or no adapter falls to 10dp.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = DisplayUtils.dpToPx(15f)
                outRect.right = DisplayUtils.dpToPx(15f)
                val headerType =
                    parent.adapter?.getItemViewType(parent.getChildAdapterPosition(view)) == 3
                if (headerType) {
                    outRect.top = DisplayUtils.dpToPx(20f)
                } else {
                    outRect.top = DisplayUtils.dpToPx(10f)
                }
            }
        })
        //设置刷新和加载更多的监听
        binding.smartRefreshLayout.setOnRefreshListener {
            // couponId wins when both are positive. Once onGetCouponId stores an id, later
            // refreshes go by couponId even if the screen was opened by instance id.
            if (couponId > 0) {
                presenter.getCouponDetail(ServiceFactory.getAccountService().hqToken, couponId)
            } else if (couponInstId > 0) {
                presenter.getCouponDetailWithInstId(ServiceFactory.getAccountService().hqToken, couponInstId)
            }
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // Pages by couponId, which onGetCouponId fills in when the coupon was first loaded by
            // instance id.
            presenter.getGoodsGroupListByCouponId(ServiceFactory.getAccountService().hqToken, couponId)
        }
        couponId = intent.getLongExtra("couponId", 0)
        couponInstId = intent.getLongExtra("couponInstId", 0)
        // presenter is lateinit, so it must be assigned before the first refresh fires. The
        // refresh is only triggered by the posted autoRefresh below.
        presenter = CouponDetailMvpPresenterImpl(DataApiFactory.getInstance().otherjApi)
        presenter.onAttach(this)
        // Posting queues autoRefresh until after onCreate returns, by which time the ids and the
        // attached presenter are in place. autoRefresh runs the refresh listener above.
        binding.smartRefreshLayout.post {
            binding.smartRefreshLayout.autoRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDetach()
    }


    override fun onGetCouponAndGoodsFailure(throwable: Throwable) {
        // The refresh is finished on both success and failure so the header stops. Failures are
        // only logged and the old list stays.
        binding.smartRefreshLayout.finishRefresh()
        YLog.error(this, "onGetCouponAndGoodsFailure: ", throwable)
    }

    override fun onGetCouponAndGoodsSuccess(model: CouponDetailModel) {
        binding.smartRefreshLayout.finishRefresh()
        this.model = model
        // Each successful refresh replaces the adapter with a new one built from the model's
        // sections.
        val adapter = CouponDetailAdapter().apply {
            setMPairs(model.sections)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun onGetCouponId(couponId: Long) {
        this.couponId = couponId
    }

    override fun onGetMoreGoodsFailure(throwable: Throwable) {
        binding.smartRefreshLayout.finishLoadMore()
        YLog.error(this, "onGetMoreGoodsFailure: ", throwable)
    }

    override fun onGetMoreGoodsSuccess(list: List<GoodsGroupListBean>) {
        binding.smartRefreshLayout.finishLoadMore()
        // Adds nothing if no refresh has succeeded yet. The whole list is then redrawn.
        model?.addGoodsGroup(2,list)
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onHasMore() {
        binding.smartRefreshLayout.setEnableLoadMore(true)
    }

    override fun onNoMore() {
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    companion object{
        @JvmStatic
        fun start(context: Context, couponId: Long) {
            val intent = Intent(context, CouponDetailActivity::class.java)
            intent.putExtra("couponId", couponId)
            // NEW_TASK lets callers start this screen from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
