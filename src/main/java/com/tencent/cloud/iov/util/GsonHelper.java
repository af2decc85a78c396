package com.tencent.cloud.iov.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Gson 单例封装
 */
public class GsonHelper {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static String jsonString(Object object) {
        return GSON.toJson(object);
    }

    public static String toJson(Object object, Type type) {
        return GSON.toJson(object, type);
    }

    public static <T> T jsonToBean(String json, Class<T> clz) {
        return GSON.fromJson(json, clz);
    }

    public static <T> T jsonToBean(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * json 数组转为指定类型的 List
     */
    public static <T> List<T> jsonArrayToList(String json, Class<T> clz) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clz).getType());
    }

    public static Map<String, Object> jsonToMaps(String json) {
        return GSON.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
