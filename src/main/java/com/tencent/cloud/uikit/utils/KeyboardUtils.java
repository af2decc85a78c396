package com.tencent.cloud.uikit.utils;

import android.app.Activity;
import android.view.View;

/**
 * 软键盘工具，实际工作交给 utilcode 的 KeyboardUtils
 */
public class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void showSoftInput(View view) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(view);
    }

    public static void hideSoftInput(Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }

    public static void hideSoftInput(View view) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
    }

    /**
     * The listener receives the keyboard height in px, 0 once it is hidden.
     */
    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(activity, listener::onSoftInputChanged);
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }
}
