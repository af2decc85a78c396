/*
 * Keeps one process-wide registry of a JavaScript bridge class, a callback class and a lifecycle
 * hook. addInterface creates an instance of the registered bridge class by reflection and attaches
 * it to a DWebView. setItemBridge must run before addInterface; otherwise addInterface does
 * nothing.
 */
package com.tencent.cloud.iov.common.jsbridge;

import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.dsbridge.DWebView;

public class IovJsBridgeManager {
    private  Class itemJsBridge = null;
    private  Class iJsCallBack = null;
    private  ILifecycle mILifecycle = null;

    private IovJsBridgeManager() {
        initPublicJsBridge();
    }

    public static IovJsBridgeManager getInstance() {
        return Holder.SINSTANCE;
    }

    public void addInterface(DWebView dWebView) {
        if (itemJsBridge == null) {
            return;
        }
        try {
            // newInstance needs an accessible no-arg constructor. If it or the attach call fails,
            // the exception is only logged at info level and the view gets no object.
            dWebView.addJavascriptObject(itemJsBridge.newInstance(), null);
        } catch (Exception e) {
            LogUtils.i(e.toString());
        }

    }

    public ILifecycle InjectLifecycle() {
        return this.mILifecycle;
    }

    public Class<IJsCallBack> getJsCallBack() {
        return this.iJsCallBack;
    }

    public void setILifecycle(ILifecycle iLifecycle) {
        mILifecycle = iLifecycle;
    }

    public void setItemBridge(Class clazz) {
        itemJsBridge = clazz;

    }

    public <T extends IJsCallBack> void setJsCallBack(Class<T> clazz) {
        iJsCallBack = clazz;

    }

    private void initPublicJsBridge() {
    }

    private static class Holder {
        /**
         * Holder idiom: the JVM creates the instance once, on the first getInstance call, and
         * class initialization guarantees thread safety.
         */
        private static final IovJsBridgeManager SINSTANCE =
                new IovJsBridgeManager();
    }


}
