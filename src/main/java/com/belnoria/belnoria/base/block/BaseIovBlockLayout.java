package com.belnoria.belnoria.base.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tencent.cloud.iov.block.BaseBlockLayout;

/**
 * Base for block layouts that inflate a layout, bind views with ButterKnife and unbind them when
 * the host context is destroyed.
 */
public abstract class BaseIovBlockLayout<T> extends BaseBlockLayout<T> implements LifecycleObserver {
    private View mRoot;
    private Unbinder mUnbinder;
    private Context mContext;

    @Override
    protected View createView(ViewGroup container) {
        mContext = container.getContext();
        // With attachToRoot false, the container only supplies layout params and the view comes
        // back unattached.
        mRoot = LayoutInflater.from(container.getContext()).inflate(getLayoutId(), container, /* attachToRoot = */false);
        // Binding comes before initView so the bound fields are already set there.
        mUnbinder = ButterKnife.bind(this, mRoot);
        // Only a LifecycleOwner context gets automatic unbinding on ON_DESTROY. With any other
        // context the views stay bound.
        if (mContext != null && mContext instanceof LifecycleOwner) {
            ((LifecycleOwner)mContext).getLifecycle().addObserver(this);
        }
        initView();
        return mRoot;
    }
    protected abstract void initView();
    protected abstract int getLayoutId();

    /**
     * Unbinds the views and stops observing, so this runs once per destroy of the owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView(LifecycleOwner owner) {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
        }
    }

    public View getRootContainer() {
        return mRoot;
    }

    public Context getContext() {
        return mContext;
    }

}
