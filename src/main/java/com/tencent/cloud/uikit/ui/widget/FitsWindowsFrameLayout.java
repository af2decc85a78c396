/*
 * Frame layout that applies system-window insets as padding but shrinks the top inset when the
 * action bar or status bar is set to overlay the content. The two flags are only read inside
 * fitSystemWindows, so they must be set before the insets are dispatched to take effect.
 */
package com.tencent.cloud.uikit.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.cloud.uikit.utils.SystemUiUtils;

public class FitsWindowsFrameLayout extends FrameLayout {
    private static final String TAG = "FitsWindowsFrameLayout";
    private boolean mIsActionBarOverlay = false;
    private boolean mIsStatusBarOverlay = false;

    public FitsWindowsFrameLayout(Context context) {
        super(context);
        init(context);
    }

    public FitsWindowsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FitsWindowsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setFitsSystemWindows(true);
        // Lets children draw into the inset padding instead of being clipped at it.
        setClipToPadding(false);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        if (!mIsActionBarOverlay && !mIsStatusBarOverlay) {
            return super.fitSystemWindows(insets);
        }
        // Works on a copy so the caller's rect is left unchanged.
        Rect ret = new Rect(insets);
        if (mIsActionBarOverlay && mIsStatusBarOverlay) {
            // 在沉浸式状态栏，并且ActionBar为透明的情况下，fitsSystemWindows的顶部间距为0
            ret.top = 0;
        } else {
            if (mIsActionBarOverlay) {
                ret.top -= SystemUiUtils.getActionBarHeight(getContext());
            }
            if (mIsStatusBarOverlay) {
                // Example: a 100 px top inset with a 60 px status bar leaves 40; a larger bar
                // would go negative and is clamped to 0 below.
                ret.top -= SystemUiUtils.getStatusBarHeight(getContext());
            }
        }
        if (ret.top < 0) {
            ret.top = 0;
        }
        return super.fitSystemWindows(ret);
    }


    public void setActionBarOverlay(boolean isOverlay) {
        mIsActionBarOverlay = isOverlay;
    }

    /**
     * 设置状态是否为透明，界面是沉浸式的情况下设置为true
     *
     * @param isOverlay 状态栏是否透明
     */
    public void setStatusBarOverlay(boolean isOverlay) {
        mIsStatusBarOverlay = isOverlay;
    }
}
