/*
 * Fragment counterpart of BaseIovActivity. It creates the BaseIovView from createView once and
 * reuses the same root view when the fragment's view is recreated. It can wrap that root in a
 * LoadSir layout whose reload calls reloadData. The first onResume calls onComplete. Activity
 * results and permission notices go to the base view and down to child fragments, and the base
 * view is destroyed with the fragment rather than with its view.
 */
package com.tencent.cloud.iov.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.List;

public abstract class BaseIovFragment<T extends BaseIovView> extends RxFragment {
    protected View rootView;
    /**
     * Public so callers can reach the base view. It is null when createView returns null or
     * instantiation fails.
     */
    public T mBaseIovView;
    private LoadService loadService;

    /**
     * Override to return true so that onCreateView registers the root with LoadSir's default setup
     * and returns its load layout.
     */
    protected boolean useLoadSir() {
        return false;
    }

    /**
     * Not reset when the view is recreated, so onComplete runs once per fragment instance.
     */
    protected boolean isFirstOnResume = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On recreation the cached root is detached from its old parent, because the new container
        // cannot add a view that still has a parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = createBaseView(inflater);
        }
        if (useLoadSir()) {
            // A new LoadService is registered on each onCreateView call and replaces the reference
            // held in loadService.
            loadService = LoadSir.getDefault().register(rootView, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    mBaseIovView.reloadData();
                }
            });
            return loadService.getLoadLayout();
        } else {
            return rootView;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstOnResume) {
            if (mBaseIovView != null) {
                mBaseIovView.onComplete();
            }
            isFirstOnResume = false;
        }
    }


    private View createBaseView(LayoutInflater inflater) {
        if (createView() != null) {
            try {
                mBaseIovView = createView().newInstance();
                if (mBaseIovView != null) {
                    mBaseIovView.injectLifecycle(this);
                    mBaseIovView.setmBundle(getArguments());
                    mBaseIovView.init(this);
                    if (mBaseIovView.getLayoutResId() != -1) {
                        // Inflated with a null parent, so the layout_ params on the XML root are
                        // not applied.
                        rootView = inflater.inflate(mBaseIovView.getLayoutResId(), null);
                    } else if (mBaseIovView.getLayoutView() != null) {
                        rootView = mBaseIovView.getLayoutView();
                    } else {
                        throw new RuntimeException("not find base view info");
                    }
                    // Unlike the activity, onReady here receives the root view.
                    mBaseIovView.onReady(rootView);
                    getLifecycle().addObserver(mBaseIovView);
                }
            } catch (Exception e) {
                // A failure is only logged. The method then returns whatever rootView holds, which
                // can be null.
                LogUtils.e(getClass().getSimpleName() + "createBaseView Exception +\n" + e.toString());
            }
        }
        return rootView;
    }

    /**
     * 创建子类View实体 泛化
     */
    protected abstract Class<T> createView();


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Children are called first, then the base view. There is no callback registry here,
        // unlike the activity.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        if (mBaseIovView != null) {
            mBaseIovView.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 由Activity传递授权通知
     */
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (mBaseIovView != null) {
            mBaseIovView.onPermissionsGranted(requestCode, perms);
        }
        // Only children that are BaseIovFragment receive the notice, and each passes it on to its
        // own children down the nested tree.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseIovFragment) {
                    ((BaseIovFragment) fragment).onPermissionsGranted(requestCode, perms);
                }
            }
        }
    }

    /**
     * 由Activity传递未授权通知
     */
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (mBaseIovView != null) {
            mBaseIovView.onPermissionsDenied(requestCode, perms);
        }
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseIovFragment) {
                    ((BaseIovFragment) fragment).onPermissionsDenied(requestCode, perms);
                }
            }
        }
    }

    /**
     * Public, so owners can tear the base view down early. onDestroy calls it again, so the base
     * view's onDestroy can be invoked twice.
     */
    public void onDestroyBaseView() {
        if (mBaseIovView != null) {
            mBaseIovView.onDestroy();
        }
    }

    /**
     * As BaseIovActivity does, the base view (and so its presenter) is torn down with the fragment.
     */
    @Override
    public void onDestroy() {
        onDestroyBaseView();
        super.onDestroy();
    }

    /**
     * Null unless useLoadSir returns true and onCreateView has run.
     */
    public LoadService getLoadService() {
        return loadService;
    }

    public View getRootView() {
        return rootView;
    }
}
