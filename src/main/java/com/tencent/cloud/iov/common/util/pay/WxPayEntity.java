package com.tencent.cloud.iov.common.util.pay;

import java.io.Serializable;

/**
 * 微信支付信息，由 PayUtils.payByWechat 填入 PayReq
 */
public class WxPayEntity implements Serializable {

    private String partnerId;
    private String prepayId;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
