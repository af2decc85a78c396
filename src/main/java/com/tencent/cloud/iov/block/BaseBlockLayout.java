/*
 * Base class for block layouts. onCreateView builds the view either by inflating getResource() or
 * by calling createView, registers this object for attach and detach callbacks, and then calls
 * initView. onBindView and onBindAction store the item, position and listener before delegating to
 * bindView and bindAction, so the getters reflect the most recent bind. onAction forwards to the
 * stored listener.
 */
package com.tencent.cloud.iov.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.cloud.iov.action.IActionListener;

public abstract class BaseBlockLayout<T> implements IBlockLayout<T>,
        View.OnAttachStateChangeListener {

    private T mItem;

    private int mPosition;

    private View mView;

    private IActionListener mActionListener;

    /**
     * Sentinel returned by the default getResource, meaning no layout resource is given and
     * createView must build the view.
     */
    protected static final int NO_RESID_FLAG = -1;

    protected int getResource() {
        return NO_RESID_FLAG;
    }

    protected abstract View createView(ViewGroup parent);

    protected void initView(View view) {

    }

    @Override
    public final View onCreateView(ViewGroup parent) {
        // attachToRoot is false, so the caller remains responsible for adding the view to the
        // parent.
        if (getResource() != NO_RESID_FLAG) {
            mView = LayoutInflater.from(parent.getContext()).inflate(getResource(), parent, false);
        }

        // createView is reached only when no resource is given, so subclasses that return a layout
        // id still implement it but never have it called.
        if (mView == null) {
            mView = createView(parent);
        }
        // This registration drives onViewAttachedToWindow and onViewDetachedFromWindow, which
        // subclasses may override.
        mView.addOnAttachStateChangeListener(this);
        initView(mView);
        return mView;
    }

    @Override
    public final void onBindView(T item, int position) {
        mItem = item;
        mPosition = position;

        bindView(item, position);
    }

    @Override
    public final void onBindAction(T item, int position, IActionListener listener) {
        mActionListener = listener;

        bindAction(item, position, listener);
    }

    /**
     * Returns false until onBindAction has stored a listener, or when the listener itself returns
     * false.
     */
    public final boolean onAction(String name, Object... args) {
        if (mActionListener != null) {
            return mActionListener.onAction(name, args);
        }

        return false;
    }

    protected void bindAction(T item, int position, IActionListener actionListener) {

    }

    protected abstract void bindView(T item, int position);

    public final IActionListener getActionListener() {
        return mActionListener;
    }

    public final T getItem() {
        return mItem;
    }

    public final int getPosition() {
        return mPosition;
    }

    public final View getView() {
        return mView;
    }

    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {

    }
}
