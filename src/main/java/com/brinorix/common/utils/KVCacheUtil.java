/*
 * Stores strings with an expiry through SPUtils, each saved as Gson JSON of an Entity holding the
 * value and an absolute expiry time in milliseconds. init must run before any other method,
 * because sp and sGson start as null.
 */
package com.brinorix.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

public class KVCacheUtil {
    private static SPUtils sp;
    private static Gson sGson;

    public static void init(Context ctx) {
        sp = new SPUtils(ctx);
        sGson = new Gson();
    }

    /**
     * keyValue, 设置时需要指定过期时长
     * @param key key
     * @param value value
     * @param expireDuration 过期时长 （ms）
     */
    public static void setPx(String key,String value,long expireDuration){
        // expireAt is absolute: setPx("k", "v", 60000) at time t stores expireAt t + 60000.
        Entity entity = new Entity(value,System.currentTimeMillis() + expireDuration);
        sp.put(key,sGson.toJson(entity));
    }

    /**
     * fetch keyValue
     * @param key key
     * @return value of key，if key not exist or expired，will return "";
     */
    public static String get(String key){
        // Expired entries stay stored; get only hides them by returning "", as it does for missing
        // keys. An entry still counts as valid at exactly expireAt.
        String strVal = (String) sp.get(key,"");
        if(TextUtils.isEmpty(strVal))return "";
        Entity entity = sGson.fromJson(strVal, Entity.class);
        if(null != entity){
            if(entity.getExpireAt() >= System.currentTimeMillis()) {
                return entity.getData();
            }
        }
        return "";
    }

    public static void remove(String key) {
        sp.remove(key);
    }

    static private class Entity{
        String data;
        long expireAt;

        public Entity(String data, long expireAt) {
            this.data = data;
            this.expireAt = expireAt;
        }

        @Override
        public String toString() {
            return "KVCacheUtil.Entity(data=" + this.getData() + ", expireAt=" + this.getExpireAt() +")";
        }

        public String getData() {
            return data;
        }

        public long getExpireAt() {
            return expireAt;
        }
    }
}
