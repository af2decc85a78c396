package com.tencent.cloud.iov.util;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * 动画工具
 */
public class AnimUtils {

    /**
     * drawable 以 level 无限匀速旋转（需为 RotateDrawable），返回已启动的动画
     */
    public static ObjectAnimator rotate(Drawable drawable) {
        ObjectAnimator animator = ObjectAnimator.ofInt(drawable, "level", 0, 10000);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        return animator;
    }

    public static void cancel(ValueAnimator animator) {
        if (animator != null) {
            animator.cancel();
        }
    }
}
