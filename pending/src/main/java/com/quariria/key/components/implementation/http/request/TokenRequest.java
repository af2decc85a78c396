/*
 * Builds the token request with operation code "00". User id, mobile number, device identifiers,
 * signature and Build details are written to JSON by Gson and encrypted into parameters, while
 * publicData repeats the user id and mobile number unencrypted. Gson then writes the whole object,
 * with publicData nested as an object.
 */
package com.quariria.key.components.implementation.http.request;

import android.os.Build;

import com.google.gson.Gson;
import com.quariria.key.security.CryptoUtils;

/**
 * token获取
 */

public class TokenRequest {
    private String operation;//操作类型
    private String parameters;//参数列表json格式,加密
    private PublicDataBean publicData;

    public TokenRequest(String userid, String mobileNo, String deviceId, String taUUID, String teeUUID, String sign) {
        this.operation = "00";
        this.parameters = new ParametersBean(userid, mobileNo, deviceId, taUUID, teeUUID, sign).toString();
        this.publicData = new PublicDataBean(userid, mobileNo);
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        // Gson serializes publicData from its fields, not from PublicDataBean.toString, and skips
        // any null field.
        return gson.toJson(this);
    }

    public static class PublicDataBean {
        private String userid;
        private String mobileNo;

        public PublicDataBean(String userid, String mobileNo) {
            this.userid = userid;
            this.mobileNo = mobileNo;
        }

        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }

    public static class ParametersBean {
        private String userid;
        private String mobileNo;//手机号码
        private String sign;
        private String deviceId;
        private String system;//手机系统版本
        private String model;//手机型号
        private String brand;//手机厂商品牌
        private String taUUID;
        private String teeUUID;

        public ParametersBean(String userid, String mobileNo, String deviceId, String taUUID, String teeUUID, String sign) {
            this.userid = userid;
            this.mobileNo = mobileNo;
            this.deviceId = deviceId;
            this.taUUID = taUUID;
            this.teeUUID = teeUUID;
            // system, model and brand come from android.os.Build on the device, not from the
            // caller.
            this.system = Build.VERSION.RELEASE;
            this.model = Build.MODEL;
            this.brand = Build.BRAND;
            this.sign = sign;
        }

        @Override
        public String toString() {
            // Returns ciphertext, so parameters appears in the outer JSON as an encrypted string
            // rather than a nested object.
            return CryptoUtils.getInstance().encrypt(new Gson().toJson(this));
        }
    }


}
