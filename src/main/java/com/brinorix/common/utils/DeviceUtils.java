/*
 * Builds a device identifier from the unique-ID property of a MediaDrm scheme named by a fixed
 * UUID, Base64-encoded. When that scheme is unsupported, it falls back to the Android ID. The
 * public overload puts the user id in front.
 */
package com.brinorix.common.utils;

import android.content.Context;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.util.Base64;

import java.util.UUID;

public class DeviceUtils {
    private static String getDeviceId(Context context) {
        final UUID WIDEVINE_UUID = new UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L);
        try {
            MediaDrm wvDrm = new MediaDrm(WIDEVINE_UUID);
            // Only UnsupportedSchemeException leads to the Android ID fallback; other exceptions
            // propagate to the caller.
            byte[] wvId = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            wvDrm.release();
            return Base64.encodeToString(wvId, Base64.NO_WRAP);
        } catch (UnsupportedSchemeException e) {
            LogUtils.e("DeviceUtils", "getDeviceId() - MediaDrm Not Support!!!");
            return SystemUtil.getAndroidId(context);
        }
    }

    /**
     * 获取Device Id
     */
    public static String getDeviceId(Context context, String userId) {
        // Joins with no separator, so user "u1" and id "abc=" give "u1abc=".
        return userId + getDeviceId(context);
    }
}
