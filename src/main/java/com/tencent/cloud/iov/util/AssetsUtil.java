package com.tencent.cloud.iov.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 读取 assets 中的 json 数据
 */
public class AssetsUtil {

    private static String getStringForAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(FileUtils.inputStream2Bytes(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static <T> T getDataForAssets(Context context, String fileName, Class<T> clz) {
        return GsonHelper.jsonToBean(getStringForAssets(context, fileName), clz);
    }

    public static <T> List<T> getDataListForAssets(Context context, String fileName, Class<T> clz) {
        return GsonHelper.jsonArrayToList(getStringForAssets(context, fileName), clz);
    }
}
