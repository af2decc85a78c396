/*
 * Wraps a click listener so it fires only when DebouncingUtils accepts the click, dropping rapid
 * repeat taps on that view.
 */
package com.belnoria.belnoria.car.util;

import android.view.View;

import com.blankj.utilcode.util.DebouncingUtils;

public class ViewUtils {
    public static void setDebounceClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            if (DebouncingUtils.isValid(v)) {
                listener.onClick(v);
            }
        });
    }
}
