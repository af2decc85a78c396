/*
 * A base view helper that is attached to either an activity or a fragment, creates and owns its
 * presenter, and manages loading and status UI. Both init overloads store the host and then create
 * the presenter, which is either the instance from getPresenter or one built by reflection from
 * onCreatePresenter, and call presenter.init(this). Only activity init registers LoadSir, and its
 * reload callback goes to the presenter. onReady binds ButterKnife fields. onDestroy releases the
 * presenter, the binding and the loading dialog in that order.
 */
package com.tencent.cloud.iov.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.cloud.iov.action.ActionManager;
import com.tencent.cloud.iov.base.presenter.IBaseIovPresenter;
import com.tencent.cloud.iov.base.presenter.IBaseIovView;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.ui.widget.IovLoadingDialog;

import java.util.List;

/**
 *
 * @param <P> P指的是presenter
 */
public abstract class BaseIovView<P extends IBaseIovPresenter> extends IBaseIovView {
    protected static final int NO_RESID_FLAG = -1; //没有resId的标志
    private AppCompatActivity mActivity;
    private Intent mIntent; //启动intent
    private Fragment mFragment;
    private Bundle mBundle;
    private IovLoadingDialog mLoadingDialog;
    private Unbinder unbinder;
    public P mPresenter;
    private LoadService loadService;

    /**
     * The activity is stored before initPresenter, because both the presenter's init and LoadSir
     * registration read it through getActivity().
     */
    public final void init(AppCompatActivity activity) {
        LogUtils.d("BaseIovView init()：" + getClass().getSimpleName());
        mActivity = activity;
        initPresenter();
        if (useLoadSir()) {
            loadState();
        }
    }

    protected boolean useLoadSir() {
        return true;
    }

    protected void loadState() {
        // LoadSir registers this activity with a reload listener. The listener dereferences
        // mPresenter, so a view whose presenter failed to build would throw on reload.
        loadService = LoadSir.getDefault().register(getActivity(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.reloadData();
            }
        });
    }

    protected View getLayoutView() {
        return null;
    }

    public LoadService getLoadService() {
        // In fragment mode the fragment's own load service is used. Any fragment that is not a
        // BaseIovFragment throws ClassCastException here.
        BaseIovFragment iovFragment = (BaseIovFragment) getFragment();
        if (iovFragment != null) {
            return iovFragment.getLoadService();
        }
        return loadService;
    }

    private void initPresenter() {
        // getPresenter() is called twice, and onCreatePresenter() twice below, so overrides should
        // return the same result on each call.
        if (getPresenter() != null) {
            mPresenter = getPresenter();
            if (mPresenter != null) {
                mPresenter.init(this);
            }
        } else if (onCreatePresenter() != null) {
            try {
                // Reflection needs an accessible no-argument constructor. On failure the error is
                // logged and mPresenter stays null.
                mPresenter = (P) onCreatePresenter().newInstance();
                if (mPresenter != null) {
                    mPresenter.init(this);
                }
            } catch (Exception e) {
                LogUtils.e(getClass().getSimpleName() + "createBaseView Exception +\n" + e.toString());
            }
        }
    }

    protected P getPresenter() {
        return null;
    }

    public Bundle getmBundle() {
        return mBundle;
    }

    public void setmBundle(Bundle mBundle) {
        this.mBundle = mBundle;
    }

    public void reloadData() {
        mPresenter.reloadData();
    }

    public final void init(Fragment fragment) {
        LogUtils.d("BaseIovView init()：" + getClass().getSimpleName());
        mFragment = fragment;
        // Taken from the fragment, so it is null if the fragment is not yet attached. Fragment
        // mode skips LoadSir registration.
        mActivity = (AppCompatActivity) fragment.getActivity();
        initPresenter();
    }

    public void finish() {
        // Skips finishing an activity that is absent or already finishing.
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }

    public abstract Class<P> onCreatePresenter();

    public final void onReady(final Activity activity) {
        LogUtils.d("BaseIovView onReady()：" + getClass().getSimpleName());
        // The Unbinder is kept so that onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, activity);
    }

    public final void onReady(final View view) {
        LogUtils.d("BaseIovView onReady()：" + getClass().getSimpleName());
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onCreate() {
    }

    @Deprecated
    @Override
    public boolean onAction(String event, Object... objects) {
        return ActionManager.handleAction(this, event, objects);
    }

    @Override
    public void showLoadingView() {
        showLoadingView(false, null);
    }

    @Override
    public void showLoadingView(boolean outSideTouch, CharSequence title) {
        // Returns without showing a dialog once the activity is destroyed.
        if (getActivity().isDestroyed()) {
            return;
        }
        // If the dialog is already visible, only its text changes and the touch-outside setting
        // from the first show stays. The cancel listener is cleared on every call.
        if (!getLoading().isShowing()) {
            getLoading().setText(title).setTouchOutside(outSideTouch).show();
        } else {
            getLoading().setText(title);
        }
        getLoading().setOnCancelListener(null);
    }

    @Override
    public void showLoadingView(boolean outSideTouch) {
        showLoadingView(outSideTouch, null);
    }

    public IovLoadingDialog getLoading() {
        // Created on first use for the current activity, and recreated after onDestroy drops it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new IovLoadingDialog(getActivity());
        }
        return mLoadingDialog;
    }

    @Override
    public void hideInputKeyboard(View viewOnFocus) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the given view's window token, which must belong to this activity's window.
        imm.hideSoftInputFromWindow(viewOnFocus.getWindowToken(), 0);
    }

    @Override
    public void hideLoadingView() {
        // Does nothing if no dialog was ever created.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public boolean isLoadingShowing() {
        if (mLoadingDialog != null) {
            return mLoadingDialog.isShowing();
        }
        return false;
    }

    public String getLoadingContentText() {
        if (mLoadingDialog != null) {
            return mLoadingDialog.getText();
        } else {
            // Returns an empty string when no dialog exists yet.
            return "";
        }
    }

    @Override
    public void showToast(CharSequence msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        LogUtils.d("BaseIovView onDestroy()：" + getClass().getSimpleName());
        // The presenter is destroyed first, which fires its dispose signal. Each field is then
        // nulled, so a second onDestroy skips every step.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        if (mLoadingDialog != null) {
            // Dismisses the dialog only while it is visible, then drops the reference.
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {

    }

    public abstract void onComplete();

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.i("onActivityResult:" + requestCode);
    }

    @Override
    public void onNetFail() {

    }

    @Override
    public void onNetErrorWithBackArrow() {

    }

    @Override
    public void runOnUiThread(Runnable r) {
        // Requires the activity to be set by init.
        getActivity().runOnUiThread(r);
    }

    @Override
    public AppCompatActivity getActivity() {
        return mActivity;
    }

    @Override
    public Fragment getFragment() {
        return mFragment;
    }

    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    protected void onNewIntent(Intent intent) {
        // Keeps the latest intent so that getmIntent returns it.
        setmIntent(intent);
    }

    public Intent getmIntent() {
        return mIntent;
    }

    public final void setmIntent(Intent mIntent) {
        this.mIntent = mIntent;
    }

    public abstract int getLayoutResId();

}
