/*
 * A LiveData that delivers only non-null values and clears the stored value whenever an observer
 * is added, so a new observer sees only values set after it subscribes. Each observer is wrapped
 * in a NoNullWrapper and cached so that removal finds the same wrapper. Because the wrapper holds
 * its observer weakly, a lifecycle observer or foreverObservers keeps the observer reachable.
 */
package com.pelrivex.libdvr

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import kotlin.jvm.JvmField

// setValue(null) clears the last value before a new observer is added; NoNullWrapper drops null values
open class LiveEvent<T> : MediatorLiveData<T>(){
    private val wrapperCache = ArrayList<NoNullWrapper<T>>(5);
    private val foreverObservers = HashSet<Observer<in T>>()

    /**
     * Matching uses the weakly held observer, so a wrapper whose observer was collected never
     * matches again and is purged in removeObserver.
     */
    private fun getWrapper(observer: Observer<in T>) : NoNullWrapper<T> {
        for(wrapper in wrapperCache){
            if(wrapper.observerRef.get() == observer)
                return wrapper
        }

        val wrapper = NoNullWrapper(observer)
        wrapperCache.add(wrapper)

        return wrapper
    }

    private class NoNullWrapper<T>(observer: Observer<in T>) : Observer<T?>{
        val observerRef = WeakReference<Observer<in T>>(observer)
        override fun onChanged(t: T?) {
            if(t != null){
                observerRef.get()?.onChanged(t)
            }
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        setValue(null)
        super.observe(owner, getWrapper(observer))

        owner.lifecycle.addObserver(object:LifecycleObserver {
            private var holder:Observer<in T>? = observer// make sure the observer will not be recycled by GC
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Dropping the strong reference on ON_DESTROY lets the observer and its wrapper be
                // collected.
                holder = null
                owner.lifecycle.removeObserver(this);
            }
        });
    }

    override fun observeForever(observer: Observer<in T>) {
        setValue(null)
        // A wrapper passed in directly is used as is and not recorded.
        if(observer !is NoNullWrapper<*>) foreverObservers.add(observer)
        super.observeForever(if(observer is NoNullWrapper<*>) observer as NoNullWrapper<T> else getWrapper(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        super.removeObserver(if(observer is NoNullWrapper<*>) observer as NoNullWrapper<T> else getWrapper(observer))
        foreverObservers.remove(observer)
        wrapperCache.removeAll { it.observerRef.get() == null } // clean up unused Wrapper
    }

    override fun postValue(value: T) {
        // Each post runs setValue separately on the main thread, so two posts in a row deliver
        // both values rather than only the latest.
        handler.post { setValue(value) }
    }

    companion object {
        @JvmField
        val handler = Handler(Looper.getMainLooper())
    }
}
