package com.quariria.key.config.tool;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * Json解析工具
 */

public class JsonTool {

    /**
     * json字符串转对象
     *
     * @param json 需要解析的json
     * @param cls  需要转换的类
     * @param <T>  类型
     * @return T 类型实例
     */
    public static <T> T deserialize(String json, Class<T> cls) {
        // json must not be null, because startsWith would throw. A single leading and a single
        // trailing quote are removed, one of each at most.
        T result = null;
        String tempJson = json;
        if (tempJson.startsWith("\"")) {
            tempJson = tempJson.substring(1);
        }
        if (tempJson.endsWith("\"")) {
            tempJson = tempJson.substring(0, tempJson.length() - 1);
        }
        // JSON that was serialized as a string, with its outer quotes, is unescaped one level, so
        // escape sequences inside values keep their meaning. Example: "{\"a\":1}" with its outer
        // quotes becomes {"a":1}.
        try {
            if (json.length() > 1 && json.startsWith("\"") && json.endsWith("\"")) {
                tempJson = new Gson().fromJson(json, String.class);
            }
            result = new Gson().fromJson(tempJson, cls);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * json字符串转对象
     *
     * @param json      需要解析的json
     * @param typeAsTtt 需要转换的类型
     * @param <T>       类型
     * @return T 类型实例
     */
    public static <T> T deserialize(String json, Type typeAsTtt) {
        T result = null;
        String tempJson = json;
        // Same preprocessing as the Class overload. Keep the two in step if either changes.
        if (tempJson.startsWith("\"")) {
            tempJson = tempJson.substring(1);
        }
        if (tempJson.endsWith("\"")) {
            tempJson = tempJson.substring(0, tempJson.length() - 1);
        }
        try {
            if (json.length() > 1 && json.startsWith("\"") && json.endsWith("\"")) {
                tempJson = new Gson().fromJson(json, String.class);
            }
            result = new Gson().fromJson(tempJson, typeAsTtt);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return result;
    }
}
