package com.hikvision.dashcamsdkpre;

import org.json.JSONObject;

/**
 * 拍照结果：图片路径和缩略图路径（设备上的路径，经设备的 HTTP 服务下载）及拍摄时间。
 */
public class TakePhotoBO extends BaseBO {

    private String mFilePath;
    private String mThmPath;
    private String mFileTime;

    @Override
    public void resolve(JSONObject jsonObject) {
        JSONObject params = resolveParamObject(jsonObject);
        if (params != null) {
            mFilePath = params.optString("filePath");
            mThmPath = params.optString("thmPath");
            mFileTime = params.optString("fileTime");
        }
    }

    public String getFilePath() {
        return mFilePath;
    }

    public String getThmPath() {
        return mThmPath;
    }

    /** When the picture was taken (device time, "yyyy-MM-dd HH:mm:ss"). */
    public String getFileTime() {
        return mFileTime;
    }
}
