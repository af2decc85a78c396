package com.belnoria.belnoria.mall.entity;

import com.tencent.cloud.uikit.listener.IBottomData;

import java.io.Serializable;

/**
 * 快递公司
 */
public class ShippingCompanyEntity implements Serializable, IBottomData {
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

    @Override
    public String getName() {
        return companyName;
    }
}
