package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;

/**
 * 快递公司
 */
public class ShippingCompanyEntity implements Serializable {
    private String companyCode;
    private String companyName;

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
