package com.hikvision.dashcamsdkpre.api;

import com.hikvision.dashcamsdkpre.BaseBO;
import com.hikvision.dashcamsdkpre.DeleteFileListDTO;
import com.hikvision.dashcamsdkpre.GetAllCurrentSettingsBO;
import com.hikvision.dashcamsdkpre.GetDeviceInfoBO;
import com.hikvision.dashcamsdkpre.GetFileListBO;
import com.hikvision.dashcamsdkpre.GetFileListDTO;
import com.hikvision.dashcamsdkpre.GetGWDataUploadModeBO;
import com.hikvision.dashcamsdkpre.GetSettingBO;
import com.hikvision.dashcamsdkpre.GetStorageInfoBO;
import com.hikvision.dashcamsdkpre.GetStorageInfoDTO;
import com.hikvision.dashcamsdkpre.enums.DashcamConstantsEnum;
import com.hikvision.dashcamsdkpre.listener.DashcamResponseListener;

import org.json.JSONObject;

/**
 * describe: 获取参数、设备信息、存储信息和文件相关接口
 */
public class GettingApi extends BaseApi {

    /**
     * 获取当前全部参数
     *
     * @return int 请求ID
     */
    public static int getAllCurrentSettings(DashcamResponseListener<GetAllCurrentSettingsBO> responseListener) {
        return sendRequest(4097, responseListener);
    }

    /**
     * 获取设备信息
     *
     * @return int 请求ID
     */
    public static int getDeviceInfo(DashcamResponseListener<GetDeviceInfoBO> responseListener) {
        return sendRequest(4098, responseListener);
    }

    /**
     * 获取存储信息
     *
     * @return int 请求ID
     */
    public static int getStorageInfo(GetStorageInfoDTO requestDTO, DashcamResponseListener<GetStorageInfoBO> responseListener) {
        return sendRequest(requestDTO, responseListener);
    }

    /**
     * 获取文件列表（分页，从 lastFileName 之后取）
     *
     * @return int 请求ID
     */
    public static int getFileList(GetFileListDTO requestDTO, DashcamResponseListener<GetFileListBO> responseListener) {
        return sendRequest(requestDTO, responseListener);
    }

    /**
     * 删除文件
     *
     * @return int 请求ID
     */
    public static int deleteFileList(DeleteFileListDTO requestDTO, DashcamResponseListener<BaseBO> responseListener) {
        return sendRequest(requestDTO, responseListener);
    }

    public static void handleGetSettingResult(JSONObject jsonResponse, DashcamResponseListener<GetSettingBO> responseListener) {
        GetSettingBO responseBO = new GetSettingBO();
        if (!initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_GET_SETTING, responseListener)) {
            return;
        }
        responseBO.resolve(jsonResponse);
        responseListener.onDashcamResponseSuccess(responseBO);
    }

    public static void handleGetAllCurrentSettingsResult(JSONObject jsonResponse, DashcamResponseListener<GetAllCurrentSettingsBO> responseListener) {
        GetAllCurrentSettingsBO responseBO = new GetAllCurrentSettingsBO();
        if (!initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_GET_ALL_CURRENT_SETTINGS, responseListener)) {
            return;
        }
        responseBO.resolve(jsonResponse);
        responseListener.onDashcamResponseSuccess(responseBO);
    }

    public static void handleGetDeviceInfoResult(JSONObject jsonResponse, DashcamResponseListener<GetDeviceInfoBO> responseListener) {
        GetDeviceInfoBO responseBO = new GetDeviceInfoBO();
        if (!initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_GET_DEVICE_INFO, responseListener)) {
            return;
        }
        responseBO.resolve(jsonResponse);
        responseListener.onDashcamResponseSuccess(responseBO);
    }

    public static void handleGetStorageInfo(JSONObject jsonResponse, DashcamResponseListener<GetStorageInfoBO> responseListener) {
        GetStorageInfoBO responseBO = new GetStorageInfoBO();
        if (!initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_GET_STORAGE_INFO, responseListener)) {
            return;
        }
        responseBO.resolve(jsonResponse);
        responseListener.onDashcamResponseSuccess(responseBO);
    }

    public static void handleGetFileList(JSONObject jsonResponse, DashcamResponseListener<GetFileListBO> responseListener) {
        GetFileListBO responseBO = new GetFileListBO();
        if (!initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_GET_FILE_LIST, responseListener)) {
            return;
        }
        responseBO.resolve(jsonResponse);
        responseListener.onDashcamResponseSuccess(responseBO);
    }

    /**
     * The reply carries only the common fields.
     */
    public static void handleDeleteFileList(JSONObject jsonResponse, DashcamResponseListener<BaseBO> responseListener) {
        BaseBO responseBO = new BaseBO();
        if (!initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_DELETE_FILE_LIST, responseListener)) {
            return;
        }
        responseListener.onDashcamResponseSuccess(responseBO);
    }

    public static void handleMoveFileList(JSONObject jsonResponse, DashcamResponseListener<BaseBO> responseListener) {
        BaseBO responseBO = new BaseBO();
        if (!initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_MOVE_FILE_LIST, responseListener)) {
            return;
        }
        responseListener.onDashcamResponseSuccess(responseBO);
    }

    public static void handleGetGWDataUploadMode(JSONObject jsonResponse, DashcamResponseListener<GetGWDataUploadModeBO> responseListener) {
        GetGWDataUploadModeBO responseBO = new GetGWDataUploadModeBO();
        if (!initBaseBO(jsonResponse, responseBO, DashcamConstantsEnum.HAT_GET_GW_DATA_UPLOAD_MODE, responseListener)) {
            return;
        }
        responseBO.resolve(jsonResponse);
        responseListener.onDashcamResponseSuccess(responseBO);
    }
}
