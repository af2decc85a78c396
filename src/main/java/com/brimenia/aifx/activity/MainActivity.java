package com.brimenia.aifx.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import com.brimenia.aifx.view.MainView;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.base.dialog.VersionUpdateDialog;
import com.belnoria.belnoria.base.event.AppUpdateEvent;

import io.reactivex.disposables.Disposable;

/**
 * Main screen built on MainView. Most lifecycle, back and key handling is native.
 */
public class MainActivity extends ComBaseActivity<MainView> {

    private Disposable mAppUpdateDisposable;
    private VersionUpdateDialog mDialog;
    private long exitTime = 0;

    @Override
    protected Class<MainView> createView() {
        return MainView.class;
    }

    @Override
    protected native boolean isNeedActivityTitle();

    @Override
    protected native String getActivityTitle();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onBackPressed();

    @Override
    protected native void onDestroy();

    @Override
    protected native void onStop();

    @Override
    protected native boolean isStatusBarOverlay();

    @Override
    protected native boolean isActionBarOverlay();

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    /**
     * 版本更新
     *
     * @param event 版本更新事件
     */
    private void handleAppUpdate(AppUpdateEvent event) throws Exception {
        // A non-null mDialog stops a second update dialog from opening while one exists. A null
        // event is ignored, and dismiss handling is native.
        if (event != null && mDialog == null) {
            mDialog = new VersionUpdateDialog(this, event.getData());
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public native void onDismiss(DialogInterface dialog);
            });
            mDialog.show();
        }
    }
}
