/*
 * Hosts ComBrowserView and lets the starting intent shape the screen. Extras decide whether a
 * title is shown, whether the action bar overlays the content, the window background color, and
 * whether the view may switch overlay mode at run time. Back presses go to the view's handleGoBack
 * first, and the activity only closes when that returns false.
 */
package com.belnoria.belnoria.base.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.base.view.impl.ComBrowserView;
import com.tencent.cloud.uikit.ui.widget.FitsWindowsFrameLayout;

/**
 * FileName: ComBrowserActivity
 */
public class ComBrowserActivity extends ComBaseActivity<ComBrowserView> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("can_go_back_show_action_bar",
                false)) {
            // Status bar overlay and action bar overlay always change together here, and
            // requestLayout makes the new overlay take effect. getFitsView must return a
            // FitsWindowsFrameLayout, or the cast throws.
            mBaseIovView.setChangeViewOverlayListener(isOverlay -> {
                final FitsWindowsFrameLayout fitsView = (FitsWindowsFrameLayout) getFitsView();
                fitsView.setStatusBarOverlay(isOverlay);
                fitsView.setActionBarOverlay(isOverlay);
                fitsView.requestLayout();
            });
        }
    }

    @Override
    protected Class<ComBrowserView> createView() {
        return ComBrowserView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "";
    }

    @Override
    protected boolean isNeedActivityTitle() {
        return getIntent().getBooleanExtra("set_need_title", true);
    }

    @Override
    protected boolean isActionBarOverlay() {
        return getIntent().getBooleanExtra("set_action_bar_overlay",
                false);
    }

    @Override
    protected Drawable getWindowBackground() {
        // A value of 0 means no extra was given and falls back to the base background. For
        // example, 0xFF000000 gives an opaque black drawable, but a fully transparent 0 cannot be
        // requested.
        final int windowColor = getIntent().getIntExtra("set_window_background_color", 0);
        if (windowColor != 0) {
            return new ColorDrawable(windowColor);
        }
        return super.getWindowBackground();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBaseIovView.handleGoBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);

    }


    @Override
    public void onBackPressed() {
        if (!mBaseIovView.handleGoBack()) {
            super.onBackPressed();
        }
    }
}
