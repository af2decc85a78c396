package com.tencent.cloud.iov.base.constant;

import android.Manifest;

/**
 * 权限常量
 */

public class PermissionConst {

    /**
     * 所有权限
     */
    public static final String[] PERMISSION_ALL = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * 拍照
     */
    public static final String[] PERMISSION_CAMERA = {
            Manifest.permission.CAMERA
    };

    /**
     * 读写手机内存
     */
    public static final String[] PERMISSION_EXTERNAL_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * 定位
     */
    public static final String[] PERMISSION_LOCATION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * 读写手机内存，拍照
     */
    public static final String[] PERMISSION_CAMERA_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

}
