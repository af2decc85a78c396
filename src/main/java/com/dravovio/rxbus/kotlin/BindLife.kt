/*
 * Adds bindLife to Observable, Single, Maybe and Flowable: each passes the stream through the
 * converter from RxUtils.bindLifecycle for owner o, then subscribes c to each emitted value and
 * returns that subscription's Disposable.
 */
package com.dravovio.rxbus.kotlin

import androidx.lifecycle.LifecycleOwner

import com.dravovio.rxbus.RxUtils

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

fun <T: Any> Observable<T>.bindLife(o: LifecycleOwner, c: (T) -> Unit): Disposable {
    return this.`as`(RxUtils.bindLifecycle(o))
            .subscribe { c(it) }
}

/**
 * A Single emits one value at most, so c runs at most once for this subscription.
 */
fun <T: Any> Single<T>.bindLife(o: LifecycleOwner, c: (T) -> Unit): Disposable {
    return this.`as`(RxUtils.bindLifecycle(o))
            .subscribe { t: T -> c(t) }
}

fun <T: Any> Maybe<T>.bindLife(o: LifecycleOwner, c: (T) -> Unit): Disposable {
    return this.`as`(RxUtils.bindLifecycle(o))
            .subscribe { c(it) }
}

fun <T: Any> Flowable<T>.bindLife(o: LifecycleOwner, c: (T) -> Unit): Disposable {
    return this.`as`(RxUtils.bindLifecycle(o))
            .subscribe { c(it) }
}
