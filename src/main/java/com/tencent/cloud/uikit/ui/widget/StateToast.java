package com.tencent.cloud.uikit.ui.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * 状态提示
 */
public class StateToast {

    private StateToast() {
    }

    /**
     * Shows a short toast. The application context is used, so the toast outlives the caller.
     */
    public static void show(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
