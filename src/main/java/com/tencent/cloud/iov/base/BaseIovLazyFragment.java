/*
 * Fragment base that puts off work until the fragment is both resumed and visible. It builds its
 * BaseIovView like BaseIovFragment, but onComplete and lazyInit fire only after onResume has run
 * and while the fragment is neither hidden nor marked invisible. The load flags reset in
 * onDestroyView, so lazyInit runs again for each new view, while the root view itself is cached
 * and reused. Unlike BaseIovFragment, it does not inject the lifecycle and passes the host
 * activity to init.
 */
package com.tencent.cloud.iov.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tencent.cloud.iov.util.log.LogUtils;

public abstract class BaseIovLazyFragment<T extends BaseIovView> extends Fragment {
    public T mBaseIovView;
    private boolean isLoaded = false;
    private View rootView;
    private boolean isVisibleToUser = true;
    /**
     * Stays true from the first onResume until onDestroyView, so a later visibility change alone
     * can start the load.
     */
    private boolean isCallResume = false;
    private static final String TAG = "BaseIovLazyFragment_TAG";

    /**
     * 开始懒加载，需要在onResume()中才可以
     */
    protected abstract void lazyInit();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached root is detached from its old parent before it is reused.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = createBaseView(inflater);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        isCallResume = true;
        judgeLazyInit();
    }

    private void judgeLazyInit() {
        // Reached from onResume, onHiddenChanged and setUserVisibleHint, and whichever comes last
        // triggers the load. Visibility starts true, like the fragment's own user visible hint, and
        // is then set only by those two visibility callbacks. isLoaded keeps the load from repeating.
        if (!isLoaded && isVisibleToUser && isCallResume) {
            if (mBaseIovView != null) {
                mBaseIovView.onComplete();
            }
            lazyInit();
            Log.d(TAG, "lazyInit:!!!!!!!");
            isLoaded = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Example: after onHiddenChanged(true) and then onResume, nothing loads. The next
        // onHiddenChanged(false) finds isCallResume true and loads.
        isVisibleToUser = !hidden;
        judgeLazyInit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting here makes a recreated view load again. rootView is kept, so onCreateView
        // returns the same view and createBaseView does not run a second time.
        isLoaded = false;
        isVisibleToUser = true;
        isCallResume = false;
        if (mBaseIovView != null) {
            mBaseIovView.onDestroy();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A pager can call this before the view exists. judgeLazyInit then does nothing, because
        // isCallResume is still false.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        judgeLazyInit();
    }

    private View createBaseView(LayoutInflater inflater) {
        if (createView() != null) {
            try {
                mBaseIovView = createView().newInstance();
                if (mBaseIovView != null) {
                    mBaseIovView.setmBundle(getArguments());
                    // A host that is not an AppCompatActivity throws ClassCastException here, and
                    // the catch below only logs it.
                    mBaseIovView.init((AppCompatActivity) getActivity());
                    if (mBaseIovView.getLayoutResId() != -1) {
                        // Inflated with a null parent, so the layout_ params on the XML root are
                        // not applied.
                        rootView = inflater.inflate(mBaseIovView.getLayoutResId(), null);
                    } else if (mBaseIovView.getLayoutView() != null) {
                        rootView = mBaseIovView.getLayoutView();
                    } else {
                        throw new RuntimeException("not find base view info");
                    }
                    mBaseIovView.onReady(rootView);
                    getLifecycle().addObserver(mBaseIovView);
                }
            } catch (Exception e) {
                LogUtils.e(getClass().getSimpleName() + "createBaseView Exception +\n" + e.toString());
            }
        }
        return rootView;
    }

    /**
     * 创建子类View实体
     */
    protected abstract Class<T> createView();

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go only to the base view; child fragments are not called, unlike in
        // BaseIovFragment.
        super.onActivityResult(requestCode, resultCode, data);
        if (mBaseIovView != null) {
            mBaseIovView.onActivityResult(requestCode, resultCode, data);
        }
    }
}
