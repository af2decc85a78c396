package com.belnoria.belnoria.bean.app;

/**
 * 应用公用二维码内容：type 类型，body 内容，sign 签名
 */
public class ComQRCodeBean {

    private Integer type;    //二维码类型
    private String body;    //二维码内容
    private String sign;    //签名

    public Integer getType() {
        return type;
    }

    public String getBody() {
        return body;
    }

    public String getSign() {
        return sign;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
