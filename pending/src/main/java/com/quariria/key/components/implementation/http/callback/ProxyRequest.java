/*
 * Bridges a QuaririaRequestCallback to a DisposeDataListener. getCallback hands out one callback
 * instance, whose onSuccess and onError move onto the handler from MainHandler before the listener
 * is called. On success it first copies an Authorization header, matched without regard to case,
 * into AccountCache, then parses the checked response body. Unlike CommonJsonCallback, it calls
 * the listener directly in each branch and reports a null Gson result as a JSON error.
 */
package com.quariria.key.components.implementation.http.callback;

import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.cache.AccountCache;
import com.quariria.key.callback.QuaririaRequestCallback;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.tools.MainHandler;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Adapts QuaririaRequestCallback results to DisposeDataListener on the MainHandler. It keeps the
 * same "code"/"msg" rules as CommonJsonCallback.
 */
public class ProxyRequest<T> {

    private static final String JSON_ERROR_MSG = "服务端异常";
    private static final String NETWORK_ERROR_MSG = "无可用网络";
    private static final int NETWORK_ERROR = 4000;
    private static final int JSON_ERROR = 3003;
    private static final String RESULT_CODE = "code";
    private static final String ERROR_MSG = "msg";
    private DisposeDataListener mListener;
    private Class<T> mClass;
    private static final int RESULT_CODE_VALUE = 0;
    private static final int OTHER_ERROR = -3;
    private Handler mDeliveryHandler;

    /**
     * A null clazz makes a success deliver the raw response string instead of a parsed object.
     */
    public ProxyRequest(DisposeDataListener listener, Class<T> clazz) {
        this.mListener = listener;
        this.mClass = clazz;
        this.mDeliveryHandler = MainHandler.getInstance();
    }

    /**
     * Examples: {"code":0,...} with clazz set gives a T built by Gson; {"code":2,"msg":"busy"}
     * gives onFailure(2, "busy"); text that is not JSON gives onFailure(3003, parser message) plus
     * an error log.
     */
    private void handleResponse(String responseObj) {
        if (TextUtils.isEmpty(responseObj)) {
            mListener.onFailure(new OkHttpException(NETWORK_ERROR, NETWORK_ERROR_MSG));
            return;
        }
        LogUtils.v(this, "handleResponse() responseContent:" + responseObj);
        try {
            JSONObject object = new JSONObject(responseObj);
            // A JSON object without code is treated as a malformed reply: code 3003 with the
            // default message.
            if (object.has(RESULT_CODE)) {
                if (object.getInt(RESULT_CODE) == RESULT_CODE_VALUE) {
                    if (mClass == null) {
                        mListener.onSuccess(responseObj);
                    } else {
                        Gson gson = new Gson();
                        T obj = gson.fromJson(responseObj, mClass);
                        if (obj != null) {
                            mListener.onSuccess(obj);
                        } else {
                            mListener.onFailure(new OkHttpException(JSON_ERROR, JSON_ERROR_MSG));
                        }
                    }
                } else {
                    mListener.onFailure(new OkHttpException(object.getInt(RESULT_CODE), object.getString(ERROR_MSG)));
                }
            } else {
                mListener.onFailure(new OkHttpException(JSON_ERROR, JSON_ERROR_MSG));
            }
        } catch (Exception e) {
            mListener.onFailure(new OkHttpException(JSON_ERROR, e.getMessage()));
            LogUtils.e(this, e);
        }
    }

    /**
     * One callback instance, returned by every call to getCallback.
     */
    private QuaririaRequestCallback callback = new QuaririaRequestCallback() {
        @Override
        public void onSuccess(final Map<String, String> headers, final String checkedResponse) {
            String authToken = "";
            if (headers != null) {
                // Copying into a case-insensitive TreeMap lets "authorization" or "AUTHORIZATION"
                // match; if two keys differ only in case, the later one in the source map's
                // iteration order wins.
                Map<String, String> keyValueMap = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
                keyValueMap.putAll(headers);
                authToken = keyValueMap.get("Authorization");
            }
            // The token is saved on the calling thread before dispatch, whether or not the body
            // reports success.
            if (!TextUtils.isEmpty(authToken)) {
                AccountCache.getInstance().ensureLoaded(InitBusiness.getContext())
                        .setSdkLoginToken(authToken)
                        .onSave(InitBusiness.getContext());
            }
            mDeliveryHandler.post(new UIRunnable(checkedResponse, null) {
                @Override
                public void run() {
                    handleResponse(getData());
                }
            });
        }

        @Override
        public void onError(final Exception error) {
            // Transport errors become code 4000 with the exception's message, which can be null.
            mDeliveryHandler.post(new UIRunnable("", error) {
                @Override
                public void run() {
                    mListener.onFailure(new OkHttpException(NETWORK_ERROR, getErrorMsg()));
                }
            });
        }
    };

    public QuaririaRequestCallback getCallback() {
        return callback;
    }

    /**
     * Holds the values for a posted task; run is empty, and each post overrides it.
     */
    private class UIRunnable implements Runnable {

        private Exception exception;
        private String data;

        public UIRunnable(String data, Exception exception) {
            this.data = data;
            this.exception = exception;
        }

        public String getErrorMsg() {
            if (exception == null) {
                return "网络请求异常";
            }
            return exception.getMessage();
        }

        public String getData() {
            return data;
        }

        @Override
        public void run() {

        }
    }
}
