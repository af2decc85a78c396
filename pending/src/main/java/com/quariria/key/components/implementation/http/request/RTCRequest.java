/*
 * Builds a request with operation "80" that carries a code in the vin field, an optional random
 * string and time, and a fixed flag, encrypted at construction. The bean builds its JSON by hand
 * so that empty or null optional values are dropped, logs the plaintext, and returns ciphertext.
 * toString then writes the operation and the quoted parameters.
 */
package com.quariria.key.components.implementation.http.request;

import android.text.TextUtils;

import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.crypto.CryptoUtils;

/**
 * 功能描述：
 * Request:请求RTC事件
 *
 */
public class RTCRequest {

    private String operation = "80";
    private String parameters;

    public RTCRequest(String mobileNliCode, String guid, String time) {
        ParametersBean parametersInfo = new ParametersBean();
        // mobileNliCode is placed in the vin field, guid becomes randomStr, and time becomes
        // sbmTime.
        parametersInfo.setVin(mobileNliCode);
        parametersInfo.setRandomStr(guid);
        parametersInfo.setSbmTime(time);
        parameters = parametersInfo.toString();
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("{");
        result.append("\"operation\":\"").append(operation).append("\"");
        result.append(",\"").append("parameters").append("\":\"").append(parameters).append("\"");
        result.append("}");
        return result.toString();
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public static class ParametersBean {
        /**
         * vin : VIN码
         * randomStr : 随机串，为空时不发送
         * sbmTime : 时间，为空时不发送
         */
        private String vin;
        private String randomStr;
        private String sbmTime;
        private String flag = "flag-v1";

        @Override
        public String toString() {
            StringBuilder value = new StringBuilder();
            value.append("{");
            value.append("\"vin\":\"").append(vin).append("\"");
            // TextUtils.isEmpty treats null and "" alike, so either one leaves the key out; e.g.
            // randomStr "r1" with an empty sbmTime gives
            // {"vin":"X","randomStr":"r1","flag":"flag-v1"}.
            if (!TextUtils.isEmpty(randomStr)) {
                value.append(",\"randomStr\":\"").append(randomStr).append("\"");
            }
            if (!TextUtils.isEmpty(sbmTime)) {
                value.append(",\"sbmTime\":\"").append(sbmTime).append("\"");
            }
            // flag is always appended last and closes the object, so the JSON stays well formed
            // whichever optional keys were skipped.
            value.append(",\"flag\":\"").append(flag).append("\"}");
            LogUtils.d(RTCRequest.class, "请求RTC时间的参数：" + value.toString());
            return CryptoUtils.getInstance().encrypt(value.toString());
        }

        public String getRandomStr() {
            return randomStr;
        }

        public void setRandomStr(String randomStr) {
            this.randomStr = randomStr;
        }

        public void setSbmTime(String sbmTime) {
            this.sbmTime = sbmTime;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
