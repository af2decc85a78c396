package com.tencent.cloud.iov.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * 资源获取工具，统一使用 Application Context
 */
public class ResourcesUtils {

    public static int getColor(int resId) {
        return ContextCompat.getColor(UtilServices.getContext(), resId);
    }

    public static String getString(int resId) {
        return UtilServices.getContext().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return UtilServices.getContext().getString(resId, formatArgs);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(UtilServices.getContext(), resId);
    }

    public static int getDimensionPixelOffset(int resId) {
        return UtilServices.getContext().getResources().getDimensionPixelOffset(resId);
    }

    public static String[] getArrayString(int resId) {
        return UtilServices.getContext().getResources().getStringArray(resId);
    }

    /**
     * mipmap 资源转为 android.resource:// 形式的 uri 字符串
     */
    public static String getMipmapToUri(int resId) {
        Context context = UtilServices.getContext();
        return "android.resource://" + context.getPackageName() + "/" + resId;
    }
}
