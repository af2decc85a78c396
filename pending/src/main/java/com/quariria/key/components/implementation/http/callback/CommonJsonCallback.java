/*
 * Turns the outcome of an OkHttp call into a success or failure call on a DisposeDataListener,
 * delivered through the handler from MainHandler. OkHttp calls onFailure or onResponse, and each
 * reads what it needs on the calling thread. Each then posts a UIRunnable subclass that carries
 * the data to the handler, where the listener failure or handleResponse runs. The JSON "code"
 * field of a body decides the result: 0 means success, and any other value becomes a failure with
 * that code and the "msg" text. Before dispatch, an Authorization header on any response is saved
 * into AccountCache.
 */
package com.quariria.key.components.implementation.http.callback;

import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.cache.AccountCache;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataHandle;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.tools.MainHandler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class CommonJsonCallback<T> implements Callback {

    private static final String JSON_ERROR_MSG = "服务端异常";
    private static final String NETWORK_ERROR_MSG = "无可用网络";
    /**
     * Codes given to OkHttpException: NETWORK_ERROR covers transport failures and empty bodies,
     * and JSON_ERROR covers bodies that cannot be read as a valid result.
     */
    private static final int NETWORK_ERROR = 4000;
    private static final int JSON_ERROR = 3003;
    private static final String RESULT_CODE = "code";
    private static final String ERROR_MSG = "msg";
    private Handler mDeliveryHandler;
    private DisposeDataListener mListener;
    private Class<T> mClass;
    private static final String TAG = "CommonJsonCallback";
    /**
     * Value of the code field that marks success; any other integer is passed on as the failure
     * code.
     */
    private static final int RESULT_CODE_VALUE = 0;

    /**
     * Takes the listener and an optional target class from the handle; a null class makes a
     * success deliver the raw body string.
     */
    public CommonJsonCallback(DisposeDataHandle handle) {
        this.mListener = handle.mListener;
        this.mClass = handle.mClass;
        this.mDeliveryHandler = MainHandler.getInstance();
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        // The request description only feeds the debug log; the listener gets the IOException
        // message instead, which may be null.
        String errorMsg = "";
        try {
            errorMsg = call.request().toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            errorMsg = "request fail";
        }
        mDeliveryHandler.post(new UIRunnable("", e, errorMsg) {
            @Override
            public void run() {
                mListener.onFailure(new OkHttpException(NETWORK_ERROR, getErrorMsg()));
                logError(getErrorDetail(), e);
            }
        });
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        // The body can be read only once, so it is read here on the OkHttp thread before the post;
        // a missing body leaves an empty string, which handleResponse reports as a network error.
        String responseData = "";
        if (response.body() != null) {
            responseData = response.body().string();
        }
        // The token is saved whenever the header is non-empty, even if the body later turns out to
        // be a failure.
        String authToken = response.header("Authorization");
        if (!TextUtils.isEmpty(authToken)) {
            AccountCache.getInstance().ensureLoaded(InitBusiness.getContext())
                    .setSdkLoginToken(authToken)
                    .onSave(InitBusiness.getContext());
        }
        final String result = responseData;
        mDeliveryHandler.post(new UIRunnable(result, null, "") {
            @Override
            public void run() {
                handleResponse(getData());
            }
        });
    }

    /**
     * Traces: {"code":0} with no class gives onSuccess with the raw text, and with a class gives
     * the Gson-built object; {"code":7,"msg":"x"} gives onFailure(7, "x"); a body without code
     * gives 3003 with the default message; text that is not JSON, or a non-zero code without msg,
     * throws and gives 3003 with the exception message.
     */
    private void handleResponse(String responseObj) {
        if (TextUtils.isEmpty(responseObj)) {
            mListener.onFailure(new OkHttpException(NETWORK_ERROR, NETWORK_ERROR_MSG));
            return;
        }
        LogUtils.v(TAG, "handleResponse() responseContent:" + responseObj);
        // Without a target class the raw response text is delivered as the result
        Object obj = responseObj;
        // Default error, left in place when the body parses but has no code field.
        OkHttpException error = new OkHttpException(JSON_ERROR, JSON_ERROR_MSG);
        try {
            JSONObject object = new JSONObject(responseObj);
            if (object.has(RESULT_CODE)) {
                if (object.getInt(RESULT_CODE) == RESULT_CODE_VALUE) {
                    if (mClass != null) {
                        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                        obj = gson.fromJson(responseObj, mClass);
                    }
                } else {
                    error = new OkHttpException(object.getInt(RESULT_CODE), object.getString(ERROR_MSG));
                    obj = null;
                }
            } else {
                obj = null;
            }
        } catch (Exception e) {
            error = new OkHttpException(JSON_ERROR, e.getMessage());
            obj = null;
        }
        // The listener is called once here: onSuccess if obj survived every check, otherwise
        // onFailure with the last error set above.
        if (obj != null) {
            mListener.onSuccess(obj);
        } else {
            LogUtils.e(TAG, "网络请求时发生异常，" + error.toString());
            mListener.onFailure(error);
        }
    }

    /**
     * Carries values into a posted task; run is empty here, and each post overrides it with the
     * real work.
     */
    private class UIRunnable implements Runnable {

        private Exception exception;
        private String data;
        private String errorDetail;

        public UIRunnable(String data, Exception exception, String errorDetail) {
            this.data = data;
            this.exception = exception;
            this.errorDetail = errorDetail;
        }

        String getErrorMsg() {
            // Falls back to a fixed message when no exception was supplied, as for the posts that
            // carry a response.
            if (exception == null) {
                return "网络请求异常";
            }
            return exception.getMessage();
        }

        String getData() {
            return data;
        }

        String getErrorDetail() {
            return errorDetail;
        }

        @Override
        public void run() {

        }
    }

    /**
     * Debug log only; the listener has already received the failure.
     */
    private void logError(String errorMsg, IOException e) {
        LogUtils.d(TAG, "onFailure() : " + errorMsg + ", error = " + e.toString());
    }
}
