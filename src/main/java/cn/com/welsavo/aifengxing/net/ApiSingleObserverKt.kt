/*
 * Creates an ApiSingleObserver, runs init to register its callbacks, and then subscribes it and
 * returns it for disposal.
 */
@file:JvmName("ApiSingleObserverKt")

package cn.com.welsavo.aifengxing.net

import io.reactivex.Single

fun <T : Any> Single<ApiResp<T>>.apiSingleObserver(init: ApiSingleObserver<T>.() -> Unit): ApiSingleObserver<T> {
    val observer = ApiSingleObserver<T>()
    init(observer)
    return subscribeWith(observer)
}
