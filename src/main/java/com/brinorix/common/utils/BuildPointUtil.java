/*
 * Records analytics events for one user in an app-private file, as comma-terminated JSON objects
 * appended one after another. init must run first, because every file method dereferences context
 * and builds the file name from userId. parseDataAndWrite builds and appends a record.
 * readFileData returns the stored text with the final comma removed, which leaves comma-separated
 * objects. clearPoint truncates the file.
 */
package com.brinorix.common.utils;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class BuildPointUtil {

    private final String TAG = "BuildPointUtil";
    private Application context;
    private String userId;

    /**
     * Holder idiom: the singleton is built when getInstance first touches Holder, and class
     * initialization makes that construction thread-safe.
     */
    private static class Holder {
        private static final BuildPointUtil instance = new BuildPointUtil();
    }

    private BuildPointUtil() {
    }

    public static BuildPointUtil getInstance() {
        return Holder.instance;
    }

    /**
     * A later call replaces the context and user id, which redirects all reads and writes to that
     * user's file.
     */
    public void init(Application context, String userId) {
        this.context = context;
        this.userId = userId;
        LogUtils.i(TAG, "埋点初始化  init");
    }

    /**
     * If userId is null, string concatenation gives "null_buildPoint.json".
     */
    private String keyFileName() {
        return userId + "_buildPoint.json";
    }

    /**
     * 清空本地存储的埋点数据
     */
    public void clearPoint() {
        try (FileOutputStream fos = context.openFileOutput(keyFileName(), Context.MODE_PRIVATE)) {
            // Opening without MODE_APPEND already truncates the file. Writing no bytes leaves an
            // empty file in place rather than deleting it.
            fos.write("".getBytes());
        } catch (IOException e) {
            LogUtils.exception(TAG, "clearPoint", e);
        }
    }

    /**
     * 读取本地存储数据（去掉末尾的逗号）
     */
    public String readFileData() {
        String fileName = keyFileName();
        try (FileInputStream fis = context.openFileInput(fileName)) {
            // available() is taken as the whole file size, and the file is read into the buffer in
            // a single read call.
            int length = fis.available();
            if (length > 0) {
                byte[] buffer = new byte[length];
                fis.read(buffer);
                String result = new String(buffer);
                if (!TextUtils.isEmpty(result)) {
                    // Drops the last character, which parseDataAndWrite always writes as a comma.
                    // For example, "{a},{b}," becomes "{a},{b}".
                    result = result.substring(0, result.length() - 1);
                }
                return result;
            }
        } catch (FileNotFoundException ex) {
            LogUtils.i(TAG, "readFileData() - File not found:" + fileName);
        } catch (IOException e) {
            LogUtils.exception(TAG, "readFileData", e);
        }
        // A missing file, an empty file or a read error all give the empty string.
        return "";
    }

    /**
     * 记录埋点数据，本地存储
     *
     * @param state      状态码
     * @param vehicleId  车辆id
     * @param businessId 业务id
     * @param eventId    事件id
     */
    public void parseDataAndWrite(int state, String vehicleId, String businessId, String eventId) {
        JSONObject hardWareInfo = new JSONObject();
        JSONObject jsonData = new JSONObject();
        try {
            //硬件信息字段集合
            hardWareInfo.put("userDeviceId", DeviceUtils.getDeviceId(context, userId));
            hardWareInfo.put("vehicleId", vehicleId);
            //固定字段
            jsonData.put("state", state);
            jsonData.put("userId", userId);
            jsonData.put("businessId", businessId);
            jsonData.put("eventId", eventId);
            jsonData.put("timestamp", System.currentTimeMillis());
            jsonData.put("detail", hardWareInfo);
        } catch (JSONException e) {
            // If a put fails, the record still gets written, holding only the fields added before
            // the failure.
            LogUtils.exception(TAG, "parseDataAndWrite", e, state, vehicleId, businessId, eventId);
        }
        // The trailing comma separates records in the append-only file; readFileData removes the
        // last one.
        String strDate = jsonData.toString() + ",";
        LogUtils.e(TAG, strDate);
        writeFileData(strDate);
    }

    /**
     * 写入文件（追加）
     *
     * @param text 要存储的内容
     */
    private void writeFileData(String text) {
        // MODE_APPEND keeps earlier records, and the file is created if it does not exist.
        try (FileOutputStream fos = context.openFileOutput(keyFileName(), Context.MODE_PRIVATE | Context.MODE_APPEND)) {
            fos.write(text.getBytes());
        } catch (IOException e) {
            LogUtils.exception(TAG, "writeFileData", e, text);
        }
    }
}
