/*
 * Sends device control commands (storage format, factory reset, shutdown, reboot, photo, recording
 * start and stop, time correction) and turns their replies into BO objects for a
 * DashcamResponseListener. Commands with parameters are sent as the DTO's own JSON string through
 * BaseApi. Parameterless ones send only the token and a fixed msgId. Every handler first runs
 * initBaseBO, which records rval, message number and response ID and reports failures itself, and
 * returns early on false. Photo and recording replies are parsed into their own BO types, and the
 * rest deliver a plain BaseBO.
 */
package com.hikvision.dashcamsdkpre.api;

import com.hikvision.dashcamsdkpre.BaseBO;
import com.hikvision.dashcamsdkpre.CorrTimeDTO;
import com.hikvision.dashcamsdkpre.FormatStorageDeviceDTO;
import com.hikvision.dashcamsdkpre.StartRecordBO;
import com.hikvision.dashcamsdkpre.StartRecordDTO;
import com.hikvision.dashcamsdkpre.StopRecordBO;
import com.hikvision.dashcamsdkpre.StopRecordDTO;
import com.hikvision.dashcamsdkpre.TakePhotoBO;
import com.hikvision.dashcamsdkpre.TakePhotoDTO;
import com.hikvision.dashcamsdkpre.enums.DashcamConstantsEnum;
import com.hikvision.dashcamsdkpre.listener.DashcamResponseListener;

import org.json.JSONObject;

/**
 * describe: 控制相关接口
 */
public class ControlApi extends BaseApi {

    /**
     * 格式化存储设备
     *
     * @param requestDTO
     * @param responseListener
     * @return int 请求ID
     */
    public static int formatStorageDevice(FormatStorageDeviceDTO requestDTO, DashcamResponseListener<BaseBO> responseListener) {
        // The whole request body is the DTO's JSON string; if it is empty, -1 is returned and
        // nothing is sent.
        return sendRequest(requestDTO, responseListener);
    }

    /**
     * 格式化存储设备的响应
     *
     * @param jsonResponse
     * @param responseListener
     */
    public static void handleFormatStorageDevice(JSONObject jsonResponse, DashcamResponseListener<BaseBO> responseListener) {
        // A plain BaseBO is enough here because only the common result fields are filled.
        BaseBO responseBO = new BaseBO();
        if (!ControlApi.initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_FORMAT_STORAGE_DEVICE, responseListener)) {
            return;
        }

        // There is no resolve call, so success carries just rval, message number and response ID.
        responseListener.onDashcamResponseSuccess(responseBO);
    }

    /**
     * 恢复出厂设置
     *
     * @param responseListener
     * @return int 请求ID
     */
    public static int factoryReset(DashcamResponseListener<BaseBO> responseListener) {
        // Parameterless command: only the token and msgId 12289 are sent.
        return sendRequest(12289, responseListener);
    }

    /**
     * 恢复出厂设置的响应
     *
     * @param jsonResponse
     * @param responseListener
     */
    public static void handleFactoryReset(JSONObject jsonResponse, DashcamResponseListener<BaseBO> responseListener) {
        BaseBO responseBO = new BaseBO();
        // On false, the listener has already received onDashcamResponseFailure or is null, so
        // nothing more is delivered.
        if (!ControlApi.initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_FACTORY_RESET, responseListener)) {
            return;
        }

        responseListener.onDashcamResponseSuccess(responseBO);
    }

    /**
     * 系统关机
     *
     * @param responseListener
     * @return int 请求ID
     */
    public static int systemShutdown(DashcamResponseListener<BaseBO> responseListener) {
        // Sends msgId 12290, again with no parameters beyond the token.
        return sendRequest(12290, responseListener);
    }

    /**
     * 系统关机的响应
     *
     * @param jsonResponse
     * @param responseListener
     */
    public static void handleSystemShutdown(JSONObject jsonResponse, DashcamResponseListener<BaseBO> responseListener) {
        BaseBO responseBO = new BaseBO();
        if (!ControlApi.initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_SYSTEM_SHUTDOWN, responseListener)) {
            return;
        }

        responseListener.onDashcamResponseSuccess(responseBO);
    }

    /**
     * 系统重启
     *
     * @param responseListener
     * @return int 请求ID
     */
    public static int systemReboot(DashcamResponseListener<BaseBO> responseListener) {
        // Sends msgId 12291; the three fixed-ID commands here use consecutive values from 12289.
        return sendRequest(12291, responseListener);

    }

    /**
     * 系统重启的响应
     *
     * @param jsonResponse
     * @param responseListener
     */
    public static void handleSystemReboot(JSONObject jsonResponse, DashcamResponseListener<BaseBO> responseListener) {
        BaseBO responseBO = new BaseBO();
        if (!ControlApi.initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_SYSTEM_REBOOT, responseListener)) {
            return;
        }

        // Success is reported as soon as rval is 0, and the BO carries no other data.
        responseListener.onDashcamResponseSuccess(responseBO);
    }

    /**
     * 拍照
     *
     * @param requestDTO
     * @param responseListener
     * @return int 请求ID
     */
    public static int takePhoto(TakePhotoDTO requestDTO, DashcamResponseListener<TakePhotoBO> responseListener) {
        // Any parameters come from the DTO's JSON string, and an empty one yields -1.
        return sendRequest(requestDTO, responseListener);
    }

    /**
     * 拍照的响应
     *
     * @param jsonResponse
     * @param responseListener
     */
    public static void handleTakePhoto(JSONObject jsonResponse, DashcamResponseListener<TakePhotoBO> responseListener) {
        TakePhotoBO responseBO = new TakePhotoBO();
        if (!ControlApi.initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_TAKE_PHOTO, responseListener)) {
            return;
        }

        // Only a successful reply reaches resolve, which reads the full response into the
        // TakePhotoBO.
        responseBO.resolve(jsonResponse);
        responseListener.onDashcamResponseSuccess(responseBO);
    }

    /**
     * 开始录像
     *
     * @param requestDTO
     * @param responseListener
     * @return int 请求ID
     */
    public static int startRecord(StartRecordDTO requestDTO, DashcamResponseListener<StartRecordBO> responseListener) {
        return sendRequest(requestDTO, responseListener);
    }

    /**
     * 开始录像的响应
     *
     * @param jsonResponse
     * @param responseListener
     */
    public static void handleStartRecord(JSONObject jsonResponse, DashcamResponseListener<StartRecordBO> responseListener) {
        // Same flow as taking a photo, with a StartRecordBO tagged HAT_START_RECORD.
        StartRecordBO responseBO = new StartRecordBO();
        if (!ControlApi.initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_START_RECORD, responseListener)) {
            return;
        }

        responseBO.resolve(jsonResponse);
        responseListener.onDashcamResponseSuccess(responseBO);
    }

    /**
     * 停止录像
     *
     * @param requestDTO
     * @param responseListener
     * @return int 请求ID
     */
    public static int stopRecord(StopRecordDTO requestDTO, DashcamResponseListener<StopRecordBO> responseListener) {
        return sendRequest(requestDTO, responseListener);
    }

    /**
     * 停止录像的响应
     *
     * @param jsonResponse
     * @param responseListener
     */
    public static void handleStopRecord(JSONObject jsonResponse, DashcamResponseListener<StopRecordBO> responseListener) {
        // Stop replies get their own StopRecordBO, parsed only after the result check.
        StopRecordBO responseBO = new StopRecordBO();
        if (!ControlApi.initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_STOP_RECORD, responseListener)) {
            return;
        }

        responseBO.resolve(jsonResponse);
        responseListener.onDashcamResponseSuccess(responseBO);
    }

    /**
     * 校时
     *
     * @param requestDTO
     * @param responseListener
     * @return int 请求ID
     */
    public static int corrTime(CorrTimeDTO requestDTO, DashcamResponseListener<BaseBO> responseListener) {
        // Time correction sends the CorrTimeDTO's JSON string as the whole request.
        return sendRequest(requestDTO, responseListener);
    }

    /**
     * 校时的响应
     *
     * @param jsonResponse
     * @param responseListener
     */
    public static void handleCorrTime(JSONObject jsonResponse, DashcamResponseListener<BaseBO> responseListener) {
        BaseBO responseBO = new BaseBO();
        if (!ControlApi.initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_CORR_TIME, responseListener)) {
            return;
        }

        // Unlike the other plain-BaseBO handlers, this one also calls BaseBO.resolve on the reply
        // before reporting success.
        responseBO.resolve(jsonResponse);
        responseListener.onDashcamResponseSuccess(responseBO);
    }
}
