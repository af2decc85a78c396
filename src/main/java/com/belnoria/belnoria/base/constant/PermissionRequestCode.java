/*
 * Int codes that tag permission requests so each result can be matched to its request. Most codes
 * share the 0x09000000 prefix and differ only in the last digit. The driving-licence scan code is
 * 4096, and the call key is a String.
 */
package com.belnoria.belnoria.base.constant;

public class PermissionRequestCode {

	// 定位权限请求码
	public static final int REQUEST_CODE_LOCATION = 0x09000001;
	// 外部存储,相册权限请求码
	public static final int REQUEST_CODE_STORAGE = 0x09000002;
	// 相机权限请求码
	public static final int REQUEST_CODE_CAMERA = 0x09000003;
	// 录音权限请求码
	public static final int REQUEST_CODE_RECORD = 0x09000004;
	// 电话权限请求码
	public static final int REQUEST_CODE_CALL = 0x09000005;
	// 蓝牙权限请求码
	public static final int REQUEST_CODE_BLUETOOTH = 0x09000006;
	// 地图权限请求码
	public static final int REQUEST_CODE_MAP = 0x09000007;
	// 拨打电话回调独立key
	public static final String REQUEST_CODE_CALL_KEY = "0x9000005";

	//识别驾驶证所需权限申请code
	public static final int REQ_SKY_EYE_PERMISSION_CODE = 4096;
}
