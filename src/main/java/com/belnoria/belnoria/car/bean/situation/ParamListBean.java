package com.belnoria.belnoria.car.bean.situation;

import java.io.Serializable;

/**
 * One parameter of an SMCommandListBean as a code and value pair, like ParamDetailBean.
 */
public class ParamListBean implements Serializable {

    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
