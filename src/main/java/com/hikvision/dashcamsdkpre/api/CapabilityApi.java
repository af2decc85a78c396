/*
 * Requests the device's capability sets and turns the replies into typed BO objects. Each getter
 * sends a parameter-free request made of the token and a fixed message ID through BaseApi,
 * returning the message number or -1. Each handle method builds an empty BO and lets initBaseBO
 * record the common result and report any failure. Only on success does it parse the full response
 * into the BO and pass it to onDashcamResponseSuccess.
 */
package com.hikvision.dashcamsdkpre.api;

import com.hikvision.dashcamsdkpre.GetBasicCapabilitiesBO;
import com.hikvision.dashcamsdkpre.GetCapabilitiesBO;
import com.hikvision.dashcamsdkpre.GetImageCapabilitiesBO;
import com.hikvision.dashcamsdkpre.GetIntelligentCapabilitiesBO;
import com.hikvision.dashcamsdkpre.GetNetworkCapabilitiesBO;
import com.hikvision.dashcamsdkpre.GetStorageCapabilitiesBO;
import com.hikvision.dashcamsdkpre.enums.DashcamConstantsEnum;
import com.hikvision.dashcamsdkpre.listener.DashcamResponseListener;

import org.json.JSONObject;

/**
 * describe: 设备能力查询接口
 */
public class CapabilityApi extends BaseApi {

    /**
     * 获取设备能力
     *
     * @param responseListener
     * @return int 请求ID
     */
    public static int getCapabilities(DashcamResponseListener<GetCapabilitiesBO> responseListener) {
        // Sends msgId 20480 with the session token and no other parameters.
        return sendRequest(20480, responseListener);
    }

    /**
     * 获取设备能力集的响应
     *
     * @param jsonResponse
     * @param responseListener
     */
    public static void handleGetCapabilitiesResult(JSONObject jsonResponse, DashcamResponseListener<GetCapabilitiesBO> responseListener) {
        // A fresh BO is filled for each reply, so no state carries over between responses.
        GetCapabilitiesBO responseBO = new GetCapabilitiesBO();

        // False means either a null listener or a nonzero rval that initBaseBO has already
        // reported. Returning here avoids calling a null listener and avoids a second callback.
        if (!CapabilityApi.initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_GET_CAPABILITIES, responseListener)) {
            return;
        }

        // Parsing happens only after the result check, so failed replies are never resolved.
        responseBO.resolve(jsonResponse);
        responseListener.onDashcamResponseSuccess(responseBO);
    }

    /**
     * 获取设备基础能力集
     *
     * @param responseListener
     * @return int 请求ID
     */
    public static int getBasicCapabilities(DashcamResponseListener<GetBasicCapabilitiesBO> responseListener) {
        // Same pattern with msgId 20481; the matching handler below tags its reply
        // HAT_GET_DEVICE_CAPABILITIES.
        return sendRequest(20481, responseListener);
    }

    /**
     * 获取设备基础能力集的响应
     *
     * @param jsonResponse
     * @param responseListener
     */
    public static void handleGetBasicCapabilitiesResult(JSONObject jsonResponse, DashcamResponseListener<GetBasicCapabilitiesBO> responseListener) {
        GetBasicCapabilitiesBO responseBO = new GetBasicCapabilitiesBO();

        // The response ID tag differs from the method name, so code matching on responseID must
        // look for HAT_GET_DEVICE_CAPABILITIES here.
        if (!CapabilityApi.initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_GET_DEVICE_CAPABILITIES, responseListener)) {
            return;
        }

        responseBO.resolve(jsonResponse);
        responseListener.onDashcamResponseSuccess(responseBO);
    }

    /**
     * 获取图像能力
     *
     * @param responseListener
     * @return int 请求ID
     */
    public static int getImageCapabilities(DashcamResponseListener<GetImageCapabilitiesBO> responseListener) {
        // Sends msgId 20482; its handler below tags the reply HAT_GET_IMAGE_CAPABILITIES.
        return sendRequest(20482, responseListener);
    }

    /**
     * 获取图像能力的响应
     *
     * @param jsonResponse
     * @param responseListener
     */
    public static void handleGetImageCapabilitiesResult(JSONObject jsonResponse, DashcamResponseListener<GetImageCapabilitiesBO> responseListener) {
        GetImageCapabilitiesBO responseBO = new GetImageCapabilitiesBO();

        if (!CapabilityApi.initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_GET_IMAGE_CAPABILITIES, responseListener)) {
            return;
        }

        responseBO.resolve(jsonResponse);
        responseListener.onDashcamResponseSuccess(responseBO);
    }

    /**
     * 获取网络配置管理属性
     *
     * @param responseListener
     * @return int 请求ID
     */
    public static int getNetworkCapabilities(DashcamResponseListener<GetNetworkCapabilitiesBO> responseListener) {
        // Sends msgId 20483; its handler tags the reply HAT_GET_NETWORK_CAPABILITIES.
        return sendRequest(20483, responseListener);
    }

    /**
     * 获取网络配置管理属性的响应
     *
     * @param jsonResponse
     * @param responseListener
     */
    public static void handleGetNetworkCapabilitiesResult(JSONObject jsonResponse, DashcamResponseListener<GetNetworkCapabilitiesBO> responseListener) {
        GetNetworkCapabilitiesBO responseBO = new GetNetworkCapabilitiesBO();

        if (!CapabilityApi.initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_GET_NETWORK_CAPABILITIES, responseListener)) {
            return;
        }

        responseBO.resolve(jsonResponse);
        responseListener.onDashcamResponseSuccess(responseBO);
    }

    /**
     * 获取存储能力
     *
     * @param responseListener
     * @return int 请求ID
     */
    public static int getStorageCapabilities(DashcamResponseListener<GetStorageCapabilitiesBO> responseListener) {
        // Sends msgId 20484; its handler tags the reply HAT_GET_STORAGE_CAPABILITIES.
        return sendRequest(20484, responseListener);
    }

    /**
     * 获取存储能力的响应
     *
     * @param jsonResponse
     * @param responseListener
     */
    public static void handleGetStorageCapabilitiesResult(JSONObject jsonResponse, DashcamResponseListener<GetStorageCapabilitiesBO> responseListener) {
        GetStorageCapabilitiesBO responseBO = new GetStorageCapabilitiesBO();

        if (!CapabilityApi.initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_GET_STORAGE_CAPABILITIES, responseListener)) {
            return;
        }

        responseBO.resolve(jsonResponse);
        responseListener.onDashcamResponseSuccess(responseBO);
    }

    /**
     * 获取高级功能能力
     *
     * @param responseListener
     * @return int 请求ID
     */
    public static int getIntelligentCapabilities(DashcamResponseListener<GetIntelligentCapabilitiesBO> responseListener) {
        // Sends msgId 20485, the last of six consecutive capability IDs starting at 20480.
        return sendRequest(20485, responseListener);
    }

    /**
     * 获取高级功能能力的响应
     *
     * @param jsonResponse
     * @param responseListener
     */
    public static void handleGetIntelligentCapabilitiesResult(JSONObject jsonResponse, DashcamResponseListener<GetIntelligentCapabilitiesBO> responseListener) {
        GetIntelligentCapabilitiesBO responseBO = new GetIntelligentCapabilitiesBO();

        // As in the other handlers, the BO is parsed and delivered only when initBaseBO accepts
        // the reply.
        if (!CapabilityApi.initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_GET_INTELLIGENT_CAPABILITIES, responseListener)) {
            return;
        }

        responseBO.resolve(jsonResponse);
        responseListener.onDashcamResponseSuccess(responseBO);
    }
}
