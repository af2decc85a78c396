package com.belnoria.belnoria.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.PermissionRequestCode;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 拨打电话及客服电话缓存
 */
public class CallTelUtil {

    private static final String SERVICE_PHONE_KEY = "service_phone_key";

    /**
     * 拨打电话。没有电话权限时先缓存号码并申请权限，
     * 授权后由 ComBaseActivity.onPermissionsGranted 取出号码再次拨打。
     */
    public static void callTel(Activity activity, String phone) {
        if (activity == null || TextUtils.isEmpty(phone)) {
            return;
        }
        if (!EasyPermissions.hasPermissions(activity, PermissionConst.PERMISSION_CALL_PHONE)) {
            CacheUtils.getInstance().put(PermissionRequestCode.REQUEST_CODE_CALL_KEY, phone);
            EasyPermissions.requestPermissions(activity, "拨打电话需要电话权限",
                    PermissionRequestCode.REQUEST_CODE_CALL, PermissionConst.PERMISSION_CALL_PHONE);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * 拨打客服电话（由 setServicePhone 保存），未获取到号码时不处理
     */
    public static void call400Tel(Activity activity) {
        callTel(activity, getServicePhone());
    }

    public static void setServicePhone(String phone) {
        TXSharedPreferencesUtils.setValue(SERVICE_PHONE_KEY, phone);
    }

    /**
     * 客服电话，未获取过时为空
     */
    public static String getServicePhone() {
        return TXSharedPreferencesUtils.getValue(SERVICE_PHONE_KEY);
    }
}
