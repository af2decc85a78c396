/*
 * Builds an AutoDispose converter so an Rx subscription is disposed on the lifecycle event that
 * matches when it was subscribed.
 */
package com.dravovio.rxbus;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class RxUtils {

    /**
     * T is inferred at the call site, e.g. passed to a stream's as(...) operator.
     */
    public static <T> AutoDisposeConverter<T> bindLifecycle(LifecycleOwner lifecycleOwner) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner));
    }
}
