/*
 * Loads a coupon's details and the goods groups it applies to, in pages of five, and builds
 * sectioned models for the view. Both initial loads reset the shared offset to zero. One fetches
 * the detail and the first goods page in parallel. The other fetches the detail first and then the
 * goods for the coupon id that comes back. The third call advances the offset and fetches only the
 * next page. Every fetched page gets category names from the local database, and a full page of
 * five tells the view more may follow.
 */
package com.zaltenex.newclass.coupon.detail

import androidx.core.util.Pair

import com.edu24.data.server.coupon.CouponDetailRes
import com.edu24.data.server.impl.IOtherjApi
import com.edu24.data.server.response.GoodsGroupRes
import com.zaltenex.newclass.coupon.detail.model.CouponDetailModel
import com.zaltenex.newclass.storage.DbStore
import com.lorlanex.android.platform.exception.HqException
import com.lorlanex.android.platform.kt.subscribeWithoutLoading
import com.lorlanex.android.platform.mvp.BaseMvpPresenter

import rx.Observable

class CouponDetailMvpPresenterImpl<V : ICouponDetailContract.ICouponDetailMvpView>(
    val api: IOtherjApi
) : BaseMvpPresenter<V>(), ICouponDetailContract.ICouponDetailMvpPresenter<V> {

    /**
     * Start index of the last requested goods page; reset to 0 by both initial loads and raised by
     * 5 before each further page.
     */
    private var offset = 0
    override fun getCouponDetail(token: String, couponId: Long) {
        offset = 0
        // zip waits for both requests; each error is swapped for an empty response, so a failure
        // in one request does not cancel the other.
        Observable.zip(
            api.getCouponDetailV2(token, couponId)
                .onErrorResumeNext { Observable.just(CouponDetailRes()) },
            api.getGoodsGroupListByCouponId(token, couponId, offset, 5)
                .map { res ->
                    if (res.isSuccessful) {
                        res.data?.forEach {
                            // Category names are filled in before zip, so the beans reach the view
                            // already carrying them; an unknown category yields null.
                            it.secondCategoryName = queryCategoryName(it.secondCategory)
                        }
                    }
                    res
                }
                .onErrorResumeNext { Observable.just(GoodsGroupRes()) },
            { couponDetailRes: CouponDetailRes, goodsGroupRes: GoodsGroupRes ->
                val detailModel = CouponDetailModel()
                if (couponDetailRes.isSuccessful) {
                    if (couponDetailRes.data != null) {
                        // Section keys 1, 3 and 2 are the view type numbers the adapter maps to
                        // the detail, title and goods holders.
                        detailModel.sections.add(
                            Pair(
                                1,
                                listOf(couponDetailRes.data)
                            )
                        )
                    }
                }

                // The title section is added only when there are goods, so an empty or failed
                // goods list leaves just the detail section.
                if (goodsGroupRes.isSuccessful && !goodsGroupRes.data.isNullOrEmpty()) {
                    detailModel.addSection(
                        Pair(
                            3,
                            listOf("适用课程")
                        )
                    )
                    detailModel.addSection(
                        Pair(
                            2,
                            goodsGroupRes.data
                        )
                    )
                    // A full page (5 items) means more may exist; with 3 items, for example, the
                    // list has ended and onNoMore is sent.
                    if (goodsGroupRes.data.size == 5) {
                        mvpView.onHasMore()
                    } else {
                        mvpView.onNoMore()
                    }
                } else {
                    mvpView.onNoMore()
                }

                return@zip detailModel
            })
            .subscribeWithoutLoading(compositeSubscription, mvpView,
                onSuccess = {
                    mvpView.onGetCouponAndGoodsSuccess(it)
                },
                onError = {
                    mvpView.onGetCouponAndGoodsFailure(it)
                })
    }

    override fun getCouponDetailWithInstId(token: String, couponId: Long) {
        offset = 0
        api.getCouponDetail(token, couponId)
            .flatMap {
                val detailModel = CouponDetailModel()
                // When the detail is missing or unsuccessful, the goods fetch is skipped and an
                // empty model is emitted with neither onHasMore nor onNoMore.
                if (it.isSuccessful && it.data != null) {
                    // The returned coupon id is reported to the view and used for the goods query
                    // below, in place of the couponId argument.
                    mvpView.onGetCouponId(it.data.couponId)
                    detailModel.sections.add(
                        Pair(
                            1,
                            listOf(it.data)
                        )
                    )

                    // The goods are fetched synchronously inside flatMap, so an exception from
                    // execute ends the chain in onError instead of being absorbed as in
                    // getCouponDetail.
                    val res = api.getGoodsGroupListByCouponIdSync(
                        token,
                        it.data.couponId,
                        offset,
                        5
                    )
                        .execute()
                    // The HTTP status and the body's own success flag must both pass; a failed
                    // HTTP response or a null body adds no goods and sends no paging signal.
                    if (res.isSuccessful) {
                        res.body()?.let { goodsGroupRes ->
                            if (goodsGroupRes.isSuccessful && !goodsGroupRes.data.isNullOrEmpty()) {
                                detailModel.addSection(
                                    Pair(
                                        3,
                                        listOf("适用课程")
                                    )
                                )
                                detailModel.addSection(
                                    Pair(
                                        2,
                                        goodsGroupRes.data
                                    )
                                )
                                if (goodsGroupRes.data.size == 5) {
                                    mvpView.onHasMore()
                                } else {
                                    mvpView.onNoMore()
                                }
                            } else {
                                mvpView.onNoMore()
                            }
                        }
                    }
                }
                return@flatMap Observable.just(detailModel)
            }
            .subscribeWithoutLoading(compositeSubscription, mvpView,
                onSuccess = {
                    mvpView.onGetCouponAndGoodsSuccess(it)
                },
                onError = {
                    mvpView.onGetCouponAndGoodsFailure(it)
                })
    }

    override fun getGoodsGroupListByCouponId(token: String, couponId: Long) {
        // Advanced before sending, so after a fresh load the first call asks for offset 5 and the
        // next for 10.
        offset += 5
        api.getGoodsGroupListByCouponId(
            token, couponId, offset, 5
        )
            .map {  res ->
                if (res.isSuccessful) {
                    res.data?.forEach {
                        it.secondCategoryName = queryCategoryName(it.secondCategory)
                    }
                }
                res
            }
            .subscribeWithoutLoading(compositeSubscription, mvpView,
                onSuccess = {
                    if (it.isSuccessful) {
                        if (it.data.size == 5) {
                            mvpView.onHasMore()
                        } else {
                            mvpView.onNoMore()
                        }
                        // onHasMore or onNoMore is always sent before the page itself is
                        // delivered.
                        mvpView.onGetMoreGoodsSuccess(it.data)
                    } else {
                        mvpView.onNoMore()
                        // A response that reports failure becomes an HqException carrying its
                        // message, so the view gets the same failure callback as for a thrown
                        // error.
                        mvpView.onGetMoreGoodsFailure(HqException(it.message))
                    }
                },
                onError = {
                    mvpView.onGetMoreGoodsFailure(it)
                    mvpView.onNoMore()
                }
            )
    }

    /**
     * Looks the category up through DbStore's category DAO and returns its name, or null when no
     * row matches.
     */
    private fun queryCategoryName(category: Int): String? {
        val dbStore: DbStore = DbStore.getInstance()
        return dbStore.categoryDao.getCategoryById(category)?.name
    }

}
