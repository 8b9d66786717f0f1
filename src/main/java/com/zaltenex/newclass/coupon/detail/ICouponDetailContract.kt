/*
 * Declares the contract between the coupon detail presenter and its view. The presenter offers two
 * fresh-load requests and one next-page request. The view receives paging signals, the coupon id,
 * and success or failure callbacks.
 */
package com.zaltenex.newclass.coupon.detail

import com.edu24.data.server.entity.GoodsGroupListBean
import com.zaltenex.newclass.coupon.detail.model.CouponDetailModel
import com.lorlanex.android.platform.mvp.MvpPresenter
import com.lorlanex.android.platform.mvp.MvpView

interface ICouponDetailContract {
    interface ICouponDetailMvpPresenter <V: MvpView> : MvpPresenter<V> {
        fun getCouponDetail(token: String, couponId: Long)

        fun getCouponDetailWithInstId(token: String, couponId: Long)

        fun getGoodsGroupListByCouponId(token: String, couponId: Long)
    }

    interface ICouponDetailMvpView : MvpView {
        fun onHasMore()

        fun onNoMore()

        /**
         * Called by the detail-first load with the id taken from the detail response.
         */
        fun onGetCouponId(couponId: Long)

        fun onGetCouponAndGoodsSuccess(detailModel: CouponDetailModel)

        fun onGetCouponAndGoodsFailure(error: Throwable)

        fun onGetMoreGoodsSuccess(data: List<GoodsGroupListBean>)

        fun onGetMoreGoodsFailure(error: Throwable)
    }
}
