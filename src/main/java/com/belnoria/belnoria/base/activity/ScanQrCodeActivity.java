/*
 * Hosts ScanQrCodeView as a full-screen page: no title is set or shown, and both the status bar
 * and the action bar overlay the content, so the scanning view can fill the window.
 */
package com.belnoria.belnoria.base.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.base.view.impl.ScanQrCodeView;

/**
 * 扫码
 */
public class ScanQrCodeActivity extends ComBaseActivity<ScanQrCodeView> {

    @Override
    protected Class<ScanQrCodeView> createView() {
        return ScanQrCodeView.class;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected boolean isNeedActivityTitle() {
        return false;
    }

    @Override
    protected boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    protected boolean isActionBarOverlay() {
        return true;
    }
}
