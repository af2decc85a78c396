package com.tencent.cloud.iov.util;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * View 按压、可用状态的透明度效果
 */
public class ViewStateUtils {

    private static final float ALPHA_NORMAL = 1.0f;
    private static final float ALPHA_PRESSED = 0.5f;
    private static final float ALPHA_DISABLED = 0.4f;

    /**
     * 按下时半透明，抬起或取消时恢复；不消费事件
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setUpViewPressState(View view) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setAlpha(ALPHA_PRESSED);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setAlpha(v.isEnabled() ? ALPHA_NORMAL : ALPHA_DISABLED);
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    public static void cancelViewPressState(View view) {
        view.setOnTouchListener(null);
        view.setAlpha(view.isEnabled() ? ALPHA_NORMAL : ALPHA_DISABLED);
    }

    public static void setUpViewEnableState(boolean enabled, View view) {
        view.setAlpha(enabled ? ALPHA_NORMAL : ALPHA_DISABLED);
    }
}
