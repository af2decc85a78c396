package com.tencent.cloud.iov.router;

import android.os.Parcelable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.Map;

/**
 * ARouter 跳转封装
 */
public class RouterUtils {

    /**
     * 跳转到指定路由
     */
    public static Object navigation(String path) {
        return ARouter.getInstance().build(path).navigation();
    }

    /**
     * 跳转到指定路由，参数按 key、value 交替传入，如 ("id", 5, "name", "a")；多出的单个 key 被忽略
     */
    public static Object navigation(String path, Object... params) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (params != null) {
            for (int i = 0; i + 1 < params.length; i += 2) {
                putExtra(postcard, String.valueOf(params[i]), params[i + 1]);
            }
        }
        return postcard.navigation();
    }

    /**
     * 跳转到指定路由，map 中的每一项作为参数
     */
    public static Object navigation(String path, Map<?, ?> params) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (params != null) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                putExtra(postcard, String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        return postcard.navigation();
    }

    /**
     * 按值的类型放入参数，其他类型按 ARouter 的 withObject 序列化
     */
    private static void putExtra(Postcard postcard, String key, Object value) {
        if (value == null || value instanceof String) {
            postcard.withString(key, (String) value);
        } else if (value instanceof Integer) {
            postcard.withInt(key, (Integer) value);
        } else if (value instanceof Long) {
            postcard.withLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            postcard.withBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            postcard.withDouble(key, (Double) value);
        } else if (value instanceof Float) {
            postcard.withFloat(key, (Float) value);
        } else if (value instanceof Parcelable) {
            postcard.withParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            postcard.withSerializable(key, (Serializable) value);
        } else {
            postcard.withObject(key, value);
        }
    }
}
