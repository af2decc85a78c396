/*
 * Base ViewModel that gathers Rx subscriptions in one lazily created CompositeDisposable and
 * disposes them all when the ViewModel is cleared.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {

    // 在界面销毁后将所有Observer清空(避免内存泄漏)
    private var disposableSet: CompositeDisposable? = null
    /**
     * Created on first access, so a ViewModel that never subscribes allocates nothing.
     */
    val disposables: CompositeDisposable
        get() = disposableSet ?: CompositeDisposable().also { disposableSet = it }

    /**
     * Once disposed, RxJava's CompositeDisposable disposes anything added to it later.
     */
    override fun onCleared() {
        disposableSet?.dispose()
    }

    /**
     * Returns the receiver so it can end a subscription chain.
     */
    fun Disposable.addDispose(): Disposable {
        disposables.add(this)
        return this
    }

    @JvmName("addDisposable")
    fun addDispose(disposable: Disposable) {
        disposables.add(disposable)
    }

}
