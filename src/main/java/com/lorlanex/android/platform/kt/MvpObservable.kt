/*
 * Runs the source on the IO scheduler and delivers its value or error on the Android main thread.
 * It adds the subscription to the caller's CompositeSubscription so it can be cleared with the
 * others. Callbacks run only while a view was given and it reports isActive.
 */
package com.lorlanex.android.platform.kt

import com.lorlanex.android.platform.mvp.MvpView

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

fun <T : Any?> Observable<T>.subscribeWithoutLoading(
    compositeSubscription: CompositeSubscription,
    mvpView: MvpView?,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit
) {
    compositeSubscription.add(
        this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                mvpView?.let {
                    // A null or inactive view drops the value or error silently; nothing is kept
                    // for later delivery.
                    if (it.isActive) {
                        onSuccess.invoke(data)
                    }
                }
            }, { throwable ->
                mvpView?.let {
                    if (it.isActive) {
                        onError.invoke(throwable)
                    }
                }
            })
    )
}
