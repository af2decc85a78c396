/*
 * Groups Android permission names into String arrays, one per feature, the form Android's runtime
 * permission requests take. The sets overlap. The map set is the location pair followed by the
 * storage pair. The camera-storage set adds camera to storage, and the scan set adds camera and
 * audio to storage. The all set joins location, storage, phone state, camera, audio and contacts.
 * Bluetooth has two disjoint sets named for API level 31. The location request code here is 1000,
 * which differs from REQUEST_CODE_LOCATION in PermissionRequestCode, so a result handler must
 * compare against the code the request actually used.
 */
package com.belnoria.belnoria.base.constant;

public class PermissionConst {

     /**
      * Eight permissions, with location first and then storage, matching the order of the narrower
      * sets. Android can grant some entries and deny others in one request, so the outcome has to
      * be read per permission.
      */
     public static  final String[]  PERMISSION_ALL = {"android.permission.ACCESS_COARSE_LOCATION",
             "android.permission.ACCESS_FINE_LOCATION",
             "android.permission.WRITE_EXTERNAL_STORAGE",
             "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE",
             "android.permission.CAMERA",
             "android.permission.RECORD_AUDIO",
             "android.permission.READ_CONTACTS"};

    /**
     * Single entry; READ_CONTACTS is also the last entry of PERMISSION_ALL.
     */
    public static final String[]  PERMISSION_READ_CONTACTS = {"android.permission.READ_CONTACTS"};

    /**
     * CALL_PHONE appears in no other set here, PERMISSION_ALL included, so calling needs this
     * array requested on its own.
     */
    public static final String[]  PERMISSION_CALL_PHONE = {"android.permission.CALL_PHONE"};

    /**
     * RECORD_AUDIO also belongs to PERMISSION_ALL and PERMISSION_SKY_EYE.
     */
    public static final String[] PERMISSION_RECORD_AUDIO = {"android.permission.RECORD_AUDIO"};

    /**
     * 存储权限
     */
    public static final String[] PERMISSION_EXTERNAL_STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * 前台位置权限
     */
    public static final String[] PERMISSION_LOCATION = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Camera alone; PERMISSION_CAMERA_STORAGE puts the two storage permissions in front of it.
     */
    public static final String[] PERMISSION_CAMERA = {"android.permission.CAMERA"};
    /**
     * 后台位置权限
     */
    @Deprecated
    public static final String[] PERMISSION_BACKGROUND_LOCATION = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_BACKGROUND_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * 地图权限
     */
    public static final String[] PERMISSION_MAP = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * 新的相册和相机权限
     */

    public static final String[] PERMISSION_CAMERA_STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};

    /**
     * 新蓝牙权限
     */
    public static final String[] PERMISSION_BLUETOOTH_WITH_UP_31 = {"android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_ADVERTISE", "android.permission.FOREGROUND_SERVICE",
            "android.permission.BLUETOOTH_CONNECT"};
    /**
     * 旧蓝牙权限
     */
    public static final String[] PERMISSION_BLUETOOTH_WITH_BELOW_31 = {"android.permission.BLUETOOTH",
            "android.permission.BLUETOOTH_ADMIN"};

    /**
     * richscan扫描车架号及识别驾驶证所需权限
     */
    public static final String[] PERMISSION_SKY_EYE = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
            "android.permission.READ_EXTERNAL_STORAGE"};

    //权限申请的requestCode值
    public static final int PERMISSION_LOCATION_REQUEST_CODE = 1000;

}
