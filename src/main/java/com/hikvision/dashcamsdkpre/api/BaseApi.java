/*
 * Shared static helpers for the dashcam request and response path. The three sendRequest overloads
 * turn a DTO, a raw string or a bare message ID into a JSON string and pass it to the DashcamApi
 * singleton. Each returns that call's message number, or -1 when nothing is sent. initBaseBO is
 * the first step of every response handler shown: it copies the common result fields into the BO
 * and, on a nonzero result, reports the failure to the listener itself.
 */
package com.hikvision.dashcamsdkpre.api;

import android.text.TextUtils;

import com.hikvision.dashcamsdkpre.BaseBO;
import com.hikvision.dashcamsdkpre.BaseDTO;
import com.hikvision.dashcamsdkpre.DashcamApi;
import com.hikvision.dashcamsdkpre.enums.DashcamConstantsEnum;
import com.hikvision.dashcamsdkpre.listener.DashcamResponseListener;
import com.hikvision.dashcamsdkpre.util.DashcamLog;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseApi {
    /**
     * 发送网络请求
     *
     * @param requestDTO       发送的消息体
     * @param responseListener 回调
     * @return 消息编号
     */
    public static int sendRequest(BaseDTO requestDTO, DashcamResponseListener responseListener) {
        // An empty or null serialisation is refused with -1 before anything reaches DashcamApi.
        String jason = requestDTO.toJSONString();
        if (TextUtils.isEmpty(jason)) {
            return -1;
        }

        return DashcamApi.getInstance().sendRequest(jason, responseListener);
    }

    /**
     * 发送网络请求
     *
     * @param jasonString      发送的消息字符串
     * @param responseListener 回调
     * @return 消息编号
     */
    public static int sendRequest(String jasonString, DashcamResponseListener responseListener) {
        if (TextUtils.isEmpty(jasonString)) {
            return -1;
        }

        return DashcamApi.getInstance().sendRequest(jasonString, responseListener);
    }

    /**
     * 发送网络请求
     *
     * @param msgId            发送消息的ID
     * @param responseListener 回调
     * @return 消息编号
     */
    public static int sendRequest(int msgId, DashcamResponseListener responseListener) {
        try {
            // The body holds only the current session token and the message ID, for commands that
            // take no parameters.
            JSONObject requestJason = new JSONObject();
            requestJason.put("token", DashcamApi.getInstance().getToken());
            requestJason.put("msgId", msgId);
            String jason = requestJason.toString();

            return DashcamApi.getInstance().sendRequest(jason, responseListener);
        } catch (JSONException e) {
            DashcamLog.errorLog(DashcamApi.TAG, "JSONException : " + e.getMessage());
        }
        return -1;
    }

    /**
     * 初始化公用的BO
     *
     * @param jsonResponse     回应的消息字符串
     * @param responseBO       需要初始化的BO
     * @param responseID       响应消息的ID
     * @param responseListener 回调
     * @return true 初始化成功
     * false 初始化失败
     */
    public static boolean initBaseBO(JSONObject jsonResponse, BaseBO responseBO, DashcamConstantsEnum responseID, DashcamResponseListener responseListener) {
        if (responseListener == null) {
            return false;
        }

        // A missing rval defaults to -1, so a response without it is treated as a failure; msgNo
        // gets the same default.
        int rval = jsonResponse.optInt("rval", -1);
        responseBO.setResult(rval);

        responseBO.setResponseID(responseID);

        int msgNo = jsonResponse.optInt("msgNo", -1);
        responseBO.setMsgNo(msgNo);

        // The fields above are set before this check so the failure callback also sees result,
        // response ID and message number. Callers must stop when false is returned, since the
        // failure has already been delivered.
        if (rval != 0) {
            responseBO.setErrorMsg(jsonResponse.toString());
            responseListener.onDashcamResponseFailure(responseBO);
            return false;
        }
        return true;
    }
}
