package com.tencent.cloud.uikit.dsbridge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView with a two-way JS bridge (dsbridge protocol).
 * <p>
 * JS to native: the page calls {@code _dsbridge.call("namespace.method", argJson)}. The target
 * object is one registered with {@link #addJavascriptObject}; its method must be annotated with
 * {@link JavascriptInterface} and take either {@code (Object)} (synchronous, the return value goes
 * back as {@code {"code":0,"data":...}}) or {@code (Object, CompletionHandler)} (asynchronous, the
 * result is delivered to the callback named by {@code _dscbstub}).
 * <p>
 * Native to JS: {@link #callHandler} calls {@code window._handleMessageFromNative}. Calls made
 * before the page reports {@code _dsb.dsinit} are queued and sent once it does.
 */
public class DWebView extends WebView {
    private static final String TAG = "DWebView";
    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String INNER_NAMESPACE = "_dsb";

    private final Map<String, Object> mJavascriptObjects = new HashMap<>();
    private final Map<Integer, OnReturnValue> mReturnHandlers = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private List<CallInfo> mPendingCalls = new ArrayList<>();
    private int mCallId = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new BridgeInterface(), BRIDGE_NAME);
        addJavascriptObject(new InnerJavascriptObject(), INNER_NAMESPACE);
    }

    /**
     * 注册供 JS 调用的对象
     *
     * @param object    含 @JavascriptInterface 方法的对象
     * @param namespace 命名空间，null 表示默认命名空间
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            mJavascriptObjects.put(namespace, object);
        }
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    /**
     * 调用 JS 注册的方法，handler 接收 JS 的返回值
     */
    public synchronized <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        CallInfo callInfo = new CallInfo(method, ++mCallId, args);
        if (handler != null) {
            mReturnHandlers.put(callInfo.callbackId, handler);
        }
        if (mPendingCalls != null) {
            mPendingCalls.add(callInfo);
        } else {
            dispatchJavascriptCall(callInfo);
        }
    }

    /**
     * A new page has to report dsinit again before calls are sent to it.
     */
    @Override
    public void loadUrl(String url) {
        if (url != null && !url.startsWith("javascript:")) {
            resetPendingCalls();
        }
        super.loadUrl(url);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        resetPendingCalls();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void reload() {
        resetPendingCalls();
        super.reload();
    }

    private synchronized void resetPendingCalls() {
        mPendingCalls = new ArrayList<>();
    }

    private synchronized void dispatchStartupQueue() {
        if (mPendingCalls != null) {
            for (CallInfo info : mPendingCalls) {
                dispatchJavascriptCall(info);
            }
            mPendingCalls = null;
        }
    }

    private void dispatchJavascriptCall(CallInfo info) {
        evaluateJavascriptOnMain(String.format("window._handleMessageFromNative(%s)", info.toString()));
    }

    private void evaluateJavascriptOnMain(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mMainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    /**
     * Splits "a.b.method" into namespace "a.b" and method name; no dot means the default namespace.
     */
    private static String[] parseNamespace(String method) {
        int pos = method.lastIndexOf('.');
        if (pos < 0) {
            return new String[]{"", method};
        }
        return new String[]{method.substring(0, pos), method.substring(pos + 1)};
    }

    private Method findMethod(Object target, String name, boolean async) {
        try {
            Method method = async
                    ? target.getClass().getMethod(name, Object.class, CompletionHandler.class)
                    : target.getClass().getMethod(name, Object.class);
            if (method.getAnnotation(JavascriptInterface.class) == null) {
                return null;
            }
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static JSONObject result(int code, Object data) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", code);
            ret.put("data", data);
        } catch (JSONException ignored) {
        }
        return ret;
    }

    /**
     * Entry point the page's bridge script calls. Runs on the WebView's JS thread.
     */
    class BridgeInterface {

        @JavascriptInterface
        public String call(String methodName, String argStr) {
            String[] names = parseNamespace(methodName.trim());
            Object target = mJavascriptObjects.get(names[0]);
            if (target == null) {
                Log.w(TAG, "Js bridge called, but can't find a namespace: " + names[0]);
                return result(-1, null).toString();
            }
            Object arg = null;
            String callback = null;
            try {
                JSONObject args = new JSONObject(argStr);
                if (args.has("_dscbstub")) {
                    callback = args.getString("_dscbstub");
                }
                if (args.has("data")) {
                    arg = args.get("data");
                }
            } catch (JSONException e) {
                Log.w(TAG, "Bad arguments for " + methodName + ": " + argStr);
                return result(-1, null).toString();
            }
            boolean async = true;
            Method method = findMethod(target, names[1], true);
            if (method == null) {
                async = false;
                method = findMethod(target, names[1], false);
            }
            if (method == null) {
                Log.w(TAG, "Not find method \"" + methodName + "\" implementation");
                return result(-1, null).toString();
            }
            try {
                if (async) {
                    method.invoke(target, arg, new JsCompletionHandler(callback));
                    return result(0, null).toString();
                }
                return result(0, method.invoke(target, arg)).toString();
            } catch (Exception e) {
                Log.e(TAG, "Call failed: " + methodName, e);
                return result(-1, null).toString();
            }
        }
    }

    /**
     * Sends an async result to the page callback; the callback is removed once completed.
     */
    private class JsCompletionHandler implements CompletionHandler<Object> {
        private final String mCallback;

        JsCompletionHandler(String callback) {
            mCallback = callback;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean complete) {
            if (mCallback == null) {
                return;
            }
            String script = String.format("%s(%s.data);", mCallback, result(0, value).toString());
            if (complete) {
                script += "delete window." + mCallback;
            }
            evaluateJavascriptOnMain(script);
        }
    }

    /**
     * Methods the bridge script itself calls, under the "_dsb" namespace.
     */
    class InnerJavascriptObject {

        @JavascriptInterface
        public boolean hasNativeMethod(Object args) throws JSONException {
            JSONObject jsonObject = (JSONObject) args;
            String[] names = parseNamespace(jsonObject.getString("name").trim());
            String type = jsonObject.optString("type", "all").trim();
            Object target = mJavascriptObjects.get(names[0]);
            if (target == null) {
                return false;
            }
            boolean syn = findMethod(target, names[1], false) != null;
            boolean asyn = findMethod(target, names[1], true) != null;
            return "all".equals(type) && (syn || asyn) || "asyn".equals(type) && asyn
                    || "syn".equals(type) && syn;
        }

        @JavascriptInterface
        public void closePage(Object object) {
            mMainHandler.post(() -> {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            });
        }

        @JavascriptInterface
        public void dsinit(Object jsonObject) {
            dispatchStartupQueue();
        }

        @JavascriptInterface
        public void returnValue(final Object obj) {
            mMainHandler.post(() -> {
                JSONObject jsonObject = (JSONObject) obj;
                int id = jsonObject.optInt("id");
                boolean isCompleted = jsonObject.optBoolean("complete", true);
                Object data = jsonObject.opt("data");
                OnReturnValue handler = mReturnHandlers.get(id);
                if (handler != null) {
                    handler.onValue(data);
                    if (isCompleted) {
                        mReturnHandlers.remove(id);
                    }
                }
            });
        }
    }

    private static class CallInfo {
        private final String method;
        private final int callbackId;
        private final String data;

        CallInfo(String method, int callbackId, Object[] args) {
            this.method = method;
            this.callbackId = callbackId;
            this.data = new JSONArray(Arrays.asList(args == null ? new Object[0] : args)).toString();
        }

        @Override
        public String toString() {
            JSONObject jo = new JSONObject();
            try {
                jo.put("method", method);
                jo.put("callbackId", callbackId);
                jo.put("data", data);
            } catch (JSONException ignored) {
            }
            return jo.toString();
        }
    }
}
