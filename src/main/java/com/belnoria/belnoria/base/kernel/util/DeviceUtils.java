/*
 * Supplies one device id per install, looked up in memory, then shared preferences, then
 * CacheUtils, then a file under the external storage path, and generated only when all of these
 * are empty. A generated id is written to all three stores, so the file still holds it if
 * preferences or cache are cleared. An id found in a later store is kept in memory only and is not
 * copied back to earlier stores. The instance is a lazily created singleton whose cached field
 * serves later calls.
 */
package com.belnoria.belnoria.base.kernel.util;

import android.text.TextUtils;

import com.tencent.cloud.iov.util.AppInfoUtils;
import com.tencent.cloud.iov.util.FileUtils;
import com.tencent.cloud.iov.util.MD5Utils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceUtils {

    private static final String DEVICE_KEY = "device_key";

    private static DeviceUtils sInstance;

    /**
     * Both paths are fixed at class load from FileUtils.getSDPath() and the package name; the
     * directory name starts with a dot.
     */
    public final static String APP_DEVICE_DIR = FileUtils.getSDPath() + "/" + AppInfoUtils.getPackageName() + "/" + ".device";
    public final static String APP_DEVICE_PATH = APP_DEVICE_DIR + "/" + "app_device_name";
    private String mDeviceUid;

    /**
     * Lazily created with double-checked locking; sInstance is checked again inside the lock so
     * two threads cannot both construct it.
     */
    public static DeviceUtils getInstance() {
        if (sInstance == null) {
            synchronized (com.tencent.cloud.iov.util.DeviceUtils.class) {
                if (sInstance == null) {
                    sInstance = new DeviceUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * @return deviceUid
     */
    public String getDeviceUid() {
        // Re-decodes the id's default-charset bytes as UTF-8; on an exception the error is logged
        // and the id is returned as read.
        String uid = getDeviceMineUid();
        try {
            uid = new String(uid.getBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }

        return uid;
    }

    private String getDeviceMineUid() {
        // from memory
        if (!TextUtils.isEmpty(mDeviceUid)) {
            return mDeviceUid;
        }
        // from sharedPreferences
        mDeviceUid = TXSharedPreferencesUtils.getValue(DEVICE_KEY);
        if (!TextUtils.isEmpty(mDeviceUid)) {
            return mDeviceUid;
        }
        // from cache
        mDeviceUid = CacheUtils.getInstance().getStringCache(DEVICE_KEY);
        if (!TextUtils.isEmpty(mDeviceUid)) {
            return mDeviceUid;
        }
        // from file
        mDeviceUid = getDeviceUidForFile();
        if (!TextUtils.isEmpty(mDeviceUid)) {
            return mDeviceUid;
        }
        // build new
        mDeviceUid = buildDeviceUid();

        return mDeviceUid;
    }

    private String buildDeviceUid() {
        // Form is the MD5 of a random UUID, then '@', then the current epoch milliseconds.
        String uid = MD5Utils.getMD5String(UUID.randomUUID().toString()) + "@" + System.currentTimeMillis();
        try {
            uid = new String(uid.getBytes(), StandardCharsets.UTF_8);
            // save data
            TXSharedPreferencesUtils.setValue(DEVICE_KEY, uid);
            CacheUtils.getInstance().put(DEVICE_KEY, uid);

            // Any old file is deleted before the new id is written; if a store step throws, the
            // exception is logged and the id is still returned, possibly missing from some stores.
            String deviceUidName = APP_DEVICE_PATH;
            FileUtils.deleteFile(deviceUidName);
            FileUtils.checkFileExists(APP_DEVICE_DIR);
            FileUtils.storeStringData2File(uid, deviceUidName);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return uid;
    }


    private String getDeviceUidForFile() {
        // The directory is checked before reading; an empty read result falls through to building
        // a new id.
        FileUtils.checkFileExists(APP_DEVICE_DIR);
        return FileUtils.readFileContent(APP_DEVICE_PATH);
    }

}
