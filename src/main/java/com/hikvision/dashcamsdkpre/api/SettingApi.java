package com.hikvision.dashcamsdkpre.api;

import com.hikvision.dashcamsdkpre.BaseBO;
import com.hikvision.dashcamsdkpre.SetSettingDTO;
import com.hikvision.dashcamsdkpre.enums.DashcamConstantsEnum;
import com.hikvision.dashcamsdkpre.listener.DashcamResponseListener;

import org.json.JSONObject;

/**
 * describe: 参数设置接口
 */
public class SettingApi extends BaseApi {

    /**
     * 设置参数；只发送 DTO 里设置过的参数
     *
     * @return int 请求ID
     */
    public static int setParam(SetSettingDTO requestDTO, DashcamResponseListener<BaseBO> responseListener) {
        return sendRequest(requestDTO, responseListener);
    }

    public static void handleSetParam(JSONObject jsonResponse, DashcamResponseListener<BaseBO> responseListener) {
        BaseBO responseBO = new BaseBO();
        if (!initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_SET_PARAM, responseListener)) {
            return;
        }
        responseListener.onDashcamResponseSuccess(responseBO);
    }

    public static void handleSetUpgrade(JSONObject jsonResponse, DashcamResponseListener<BaseBO> responseListener) {
        BaseBO responseBO = new BaseBO();
        if (!initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_SET_UPGRADE, responseListener)) {
            return;
        }
        responseListener.onDashcamResponseSuccess(responseBO);
    }
}
