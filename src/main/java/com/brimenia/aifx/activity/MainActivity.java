/*
 * Main screen, drawn by MainView through ComBaseActivity. onCreate subscribes to AppUpdateEvent on
 * RxBus and onDestroy disposes that subscription, so update dialogs open only while this activity
 * exists. Back uses a two-press rule: the first press shows a toast, and a second press within
 * 2000 ms clears the activity stack.
 */
package com.brimenia.aifx.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.brimenia.aifx.R;
import com.brimenia.aifx.view.MainView;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.base.dialog.VersionUpdateDialog;
import com.belnoria.belnoria.base.event.AppUpdateEvent;

import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Main screen built on MainView.
 */
public class MainActivity extends ComBaseActivity<MainView> {

    private Disposable mAppUpdateDisposable;
    private VersionUpdateDialog mDialog;
    /**
     * Time of the last toast-showing back press. Starting at 0 makes the first press always show
     * the toast.
     */
    private long exitTime = 0;

    @Override
    protected Class<MainView> createView() {
        return MainView.class;
    }

    @Override
    protected boolean isNeedActivityTitle() {
        return false;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Events are observed on the main thread because handleAppUpdate creates and shows a
        // dialog.
        mAppUpdateDisposable = RxBus.getInstance().toObservable(AppUpdateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> handleAppUpdate(event));
    }

    @Override
    public void onBackPressed() {
        // 两秒内连按两次返回键退出
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.showShort(R.string.main_press_again_exit);
            // For example, a press at t=10000 stores 10000. A press at 11500 is 1500 ms later and
            // exits, while one at 12500 shows the toast again and restarts the window.
            exitTime = System.currentTimeMillis();
        } else {
            // Exit goes through ActivityStackManager.clearStack rather than super.onBackPressed.
            ActivityStackManager.getInstance().clearStack();
        }
    }

    @Override
    protected void onDestroy() {
        RxUtils.dispose(mAppUpdateDisposable);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    protected boolean isActionBarOverlay() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed on key-down and routed into onBackPressed, so the two-press
        // rule applies there.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 版本更新
     *
     * @param event 版本更新事件
     */
    private void handleAppUpdate(AppUpdateEvent event) throws Exception {
        // A non-null mDialog stops a second update dialog from opening while one exists. A null
        // event is ignored; dismissing clears mDialog.
        if (event != null && mDialog == null) {
            mDialog = new VersionUpdateDialog(this, event.getData());
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDialog = null;
                }
            });
            mDialog.show();
        }
    }
}
