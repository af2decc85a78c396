/*
 * Builds a request with operation code "34" whose parameters hold a mobile number and captcha.
 * Those two fields are turned into JSON and encrypted, then Gson turns the outer object into JSON
 * with parameters as a plain string value.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.security.CryptoUtils;

public class RepAccountRequest {

    private String operation;//操作类型
    private String parameters;//请求参数

    public RepAccountRequest(String mobileNo, String captchaNo) {
        setOperation("34");
        // ParametersBean.toString returns the encrypted JSON, so parameters holds ciphertext
        // rather than the two plain fields.
        setParameters(new ParametersBean(mobileNo, captchaNo).toString());
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public static class ParametersBean {
        private String mobileNo;//IV：设备绑定手机号码
        private String captchaNo;//IV：手机验证码

        public ParametersBean(String mobileNo, String captchaNo) {
            setCaptchaNo(captchaNo);
            setMobileNo(mobileNo);
        }

        @Override
        public String toString() {
            // Gson leaves out null fields by default, so a null mobileNo or captchaNo is simply
            // absent from the JSON before encryption.
            return CryptoUtils.getInstance().encrypt(new Gson().toJson(this));
        }

        private void setCaptchaNo(String captchaNo) {
            this.captchaNo = captchaNo;
        }

        private void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }
    }
}
