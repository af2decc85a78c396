package com.tencent.cloud.iov.util;

import android.content.res.Resources;

/**
 * 保存应用启动时的屏幕密度，页面以此固定 density，不受系统显示大小设置影响
 */
public class DensityConfig {

    private static float sOriginalDensity;

    public static void init(float density) {
        sOriginalDensity = density;
    }

    /**
     * 未初始化时返回系统当前密度
     */
    public static float getOriginalDensity() {
        return sOriginalDensity > 0 ? sOriginalDensity : Resources.getSystem().getDisplayMetrics().density;
    }
}
