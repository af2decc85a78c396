package cn.com.welsavo.aifengxing.net

import io.reactivex.Single

/** The same as Single.apiSingleObserver, for calls that pass the Single first. */
fun <T : Any> apiSingleObserver(single: Single<ApiResp<T>>, init: ApiSingleObserver<T>.() -> Unit): ApiSingleObserver<T> =
    single.apiSingleObserver(init)
