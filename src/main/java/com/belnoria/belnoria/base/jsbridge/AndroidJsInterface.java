package com.belnoria.belnoria.base.jsbridge;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;

import org.json.JSONObject;

import java.lang.reflect.Method;

/**
 * 接收 JS 侧通过 postMessage 下发的消息
 *
 */
public class AndroidJsInterface {

    private static final String TAG = "AndroidJsInterface";

    private final JsComBridge mJsComBridge = new JsComBridge();

    /**
     * JS 调用 postMessage({ type, data }) 时会调用本方法
     *
     * @param json 包含 type 与 data 的 JSON 字符串
     */
    @JavascriptInterface
    public void postMessage(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }

        String type;
        Object data;
        try {
            JSONObject payload = new JSONObject(json);
            type = payload.optString("type");
            data = payload.opt("data");
        } catch (Exception e) {
            LogUtils.e(TAG + " postMessage parse error: " + json + ", " + e);
            return;
        }

        if (TextUtils.isEmpty(type)) {
            return;
        }

        // 通过顶层 Activity 拿到 Activity 实例
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        // JSON null 需转成 Java null，bridge 中约定使用 data == null 判空
        Object finalData = (data == JSONObject.NULL) ? null : data;
        activity.runOnUiThread(() -> invokeBridgeMethod(type, finalData));
    }

    /**
     * 根据 type 调用 JsComBridge 中对应方法名的方法
     */
    private void invokeBridgeMethod(String type, Object data) {
        try {
            Method method = JsComBridge.class.getMethod(type, Object.class);
            method.invoke(mJsComBridge, data);
        } catch (NoSuchMethodException e) {
            LogUtils.e(TAG + " no bridge method for type: " + type);
        } catch (Exception e) {
            LogUtils.e(TAG + " invoke bridge method error: " + type + ", " + e);
        }
    }
}
