package com.hikvision.dashcamsdkpre.api;

import com.hikvision.dashcamsdkpre.BaseBO;
import com.hikvision.dashcamsdkpre.DashcamApi;
import com.hikvision.dashcamsdkpre.StartSessionBO;
import com.hikvision.dashcamsdkpre.StartSessionDTO;
import com.hikvision.dashcamsdkpre.enums.DashcamConstantsEnum;
import com.hikvision.dashcamsdkpre.listener.DashcamResponseListener;

import org.json.JSONObject;

/**
 * describe: 会话接口：开启会话、保活、关闭会话
 */
public class SessionApi extends BaseApi {

    /**
     * 开启会话；成功后 token 和密钥交给 DashcamApi，心跳随之开始
     *
     * @return int 请求ID
     */
    public static int startSession(StartSessionDTO requestDTO, DashcamResponseListener<StartSessionBO> responseListener) {
        return sendRequest(requestDTO, responseListener);
    }

    /**
     * 心跳保活
     *
     * @return int 请求ID
     */
    public static int keepAlive(DashcamResponseListener<BaseBO> responseListener) {
        return sendRequest(3, responseListener);
    }

    /**
     * 关闭会话；设备应答后 DashcamApi 断开连接
     *
     * @return int 请求ID
     */
    public static int stopSession(DashcamResponseListener<BaseBO> responseListener) {
        return sendRequest(2, responseListener);
    }

    public static void handleStartSessionResult(JSONObject jsonResponse, DashcamResponseListener<StartSessionBO> responseListener) {
        StartSessionBO responseBO = new StartSessionBO();
        if (!initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_START_SESSION, responseListener)) {
            return;
        }
        responseBO.resolve(jsonResponse);
        DashcamApi.getInstance().initTokenAndKey(responseBO.getToken(), responseBO.getAesKey());
        responseListener.onDashcamResponseSuccess(responseBO);
    }

    public static void handleKeepAliveResult(JSONObject jsonResponse, DashcamResponseListener<BaseBO> responseListener) {
        BaseBO responseBO = new BaseBO();
        if (!initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_DVR_CTRL_KEEP_ALIVE, responseListener)) {
            return;
        }
        responseListener.onDashcamResponseSuccess(responseBO);
    }

    public static void handleStopSessionResult(JSONObject jsonResponse, DashcamResponseListener<BaseBO> responseListener) {
        BaseBO responseBO = new BaseBO();
        if (!initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_STOP_SESSION, responseListener)) {
            return;
        }
        responseListener.onDashcamResponseSuccess(responseBO);
    }
}
