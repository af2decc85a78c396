/*
 * Base for views of the presenter layer: it joins IFlowView, IActionListener and INetwork, holds a
 * LifecycleProvider injected from a Fragment or Activity, and leaves loading views, toasts, the
 * keyboard and UI-thread posting to subclasses. The other load-state hooks have empty bodies, so a
 * subclass overrides only the ones it uses.
 */
package com.tencent.cloud.iov.base.presenter;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tencent.cloud.iov.action.IActionListener;
import com.tencent.cloud.iov.base.view.IFlowView;
import com.trello.rxlifecycle3.LifecycleProvider;

public abstract class IBaseIovView implements IFlowView, IActionListener, INetwork {

    /**
     * Public and mutable; null until injectLifecycle is called, and getLifecycle returns whatever
     * is stored.
     */
    public LifecycleProvider lifecycle;

    /**
     * 获取生命周期Provider
     */
    public LifecycleProvider getLifecycle() {
        return lifecycle;
    }

    /**
     * 注入Fragment/Activity的生命周期
     */
    public void injectLifecycle(LifecycleProvider lifecycle) {
        this.lifecycle = lifecycle;
    }

    public abstract Fragment getFragment();

    public abstract Activity getActivity();

    /**
     * 触发登出
     */
    public void loadLogout() {}

    /**
     * 加载成功
     */
    public void loadSuccess() {};

    /**
     * 没有数据
     */
    public void loadNoData() {};

    /**
     * 商品已下架
     */
    public void loadSoldOut() {};

    /**
     * 返回箭头的没有网络
     */
    public void onNetErrorWithBackArrow() {};

    /**
     * 展示loading界面
     */
    public abstract void showLoadingView();

    /**
     * 展示loading界面
     */
    public abstract void showLoadingView(boolean isDim);

    /***
     *
     * 展示loading界面,文案自定义
     */
    public abstract void showLoadingView(boolean isDim, CharSequence contentInfo);

    /**
     * 隐藏loading界面
     */
    public abstract void hideLoadingView();

    public abstract void hideInputKeyboard(View view);

    public abstract void showToast(CharSequence text);

    public abstract void runOnUiThread(Runnable runnable);

    /* 展示请求状态 */
    public void showLoadState(Class clz){}

    /**
     * Empty default, like the next hooks; nothing happens unless a subclass overrides it.
     */
    public void showLoadingCallbackView() {}

    public void showMallShelvesCallbackView() {}

    public void showSweepsTakeCallbackView() {}

    public void mallLoadSoldOut(){};
}
