package com.dravovio.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * App-wide event bus: post(key, value) reaches every observer of that key whose type matches the
 * value. Keys are strings or ints.
 */
object RxBus {
    private val bus: Subject<Pair<Any, Any>> = PublishSubject.create<Pair<Any, Any>>().toSerialized()

    @JvmStatic
    fun post(key: Any, value: Any) {
        bus.onNext(key to value)
    }

    /** The values posted under [key] that are a T. */
    inline fun <reified T> observe(key: Any): Observable<T> = observe(key, T::class.java)

    @JvmStatic
    fun <T> observe(key: Any, type: Class<T>): Observable<T> =
        bus.filter { it.first == key && type.isInstance(it.second) }.map { type.cast(it.second)!! }
}
