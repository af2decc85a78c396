package com.belnoria.belnoria.base.utils;

public class IntervalClickUtils {
    private static long lastClickTime;

    /**
     * 是否正常点击(默认点击间隔为2s)，需要过滤疯狂点击事件，使用。
     * @return true 是 false 否
     */
    public static boolean isClick (){
        // Default window is 2000 ms.
        return isClick(2000L);
    }

    /**
     * 是否正常点击(需要过滤疯狂点击事件，使用)
     * @param intervalTime 点击间隔有效时间。单位：毫秒
     * @return true 是 false 否
     */
    public static boolean isClick(long intervalTime) {
        long currentClickTime = System.currentTimeMillis();
        // One time is shared by all callers. Rejected clicks don't move it, so the window counts
        // from the last accepted click.
        if (currentClickTime - lastClickTime < intervalTime)
            return false;
        lastClickTime = currentClickTime;
        return true;
    }
}
