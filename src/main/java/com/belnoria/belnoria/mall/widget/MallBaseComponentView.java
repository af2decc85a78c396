/*
 * Base for mall blocks: a ConstraintLayout that also observes a lifecycle, with shared response
 * checks and helpers for the loading indicator. Subclasses store their ButterKnife unbinder in
 * mUnbinder and implement refresh. onDestroy runs on ON_DESTROY, leaves the owner's lifecycle and
 * releases the bindings. MallActivityGoodsView calls it after doing its own cleanup.
 */
package com.belnoria.belnoria.mall.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.Unbinder;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.tencent.cloud.iov.kernel.model.IBaseResponse;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;

public abstract class MallBaseComponentView extends ConstraintLayout implements LifecycleObserver {
    /**
     * Set by subclasses after binding. A null value means there is nothing to release.
     */
    protected Unbinder mUnbinder;


    public MallBaseComponentView(Context context) {
        super(context);
    }

    public MallBaseComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MallBaseComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MallBaseComponentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner activity) {
        // Removing the observer keeps later lifecycle events from reaching a view whose fields are
        // about to be nulled.
        if (activity != null)
            activity.getLifecycle().removeObserver(this);
        if (mUnbinder != null)
            mUnbinder.unbind();
    }

    protected boolean isSuccessWithDataNotNull(IBaseResponse baseResponse) {
        // Used before reading getData(), so a success response without a payload counts as no
        // data.
        return baseResponse != null && isSuccess(baseResponse) && baseResponse.getData() != null;
    }

    protected boolean isSuccess(IBaseResponse baseResponse) {
        // Both 0 and 200 count as success; any other code, such as 500, fails.
        return baseResponse != null
                && (baseResponse.getCode() == 0
                || baseResponse.getCode() == 200);
    }

    protected void showLoadingView() {
        // Uses the top activity of the app's activity stack rather than this view's context, so
        // the indicator appears on whatever screen is in front.
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (activity instanceof ComBaseActivity) {
            if (((ComBaseActivity) activity).getBaseIovView() != null) {
                ((ComBaseActivity) activity).getBaseIovView().showLoadingView();
            }
        }
    }

    protected void hideLoadingView() {
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        // Skips finishing or destroyed activities before hiding, a check that showLoadingView does
        // not make.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (activity instanceof ComBaseActivity) {
            if (((ComBaseActivity) activity).getBaseIovView() != null) {
                ((ComBaseActivity) activity).getBaseIovView().hideLoadingView();
            }
        }
    }

    /**
     * Reloads the block's content; MallActivityGoodsView repeats its request here.
     */
    protected abstract void refresh();

    public interface EventCallBack {
        void callback(Object object);
    }
}
