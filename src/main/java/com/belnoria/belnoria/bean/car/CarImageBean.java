/*
 * Describes one vehicle picture: an id, a numeric biz category and a URL, which
 * VehicleBaseBean.getCarImage matches by biz.
 */
package com.belnoria.belnoria.bean.car;

import java.io.Serializable;

public class CarImageBean implements Serializable {

    private Long id;
    private int biz;
    private String picUrl;
    private String strainName;

    /**
     * Unboxes the Long id into a long, so setid must have stored a non-null value first or a
     * NullPointerException follows.
     */
    public long getid() {
        return id;
    }

    public int getBiz() {
        return biz;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getStrainName() {
        return strainName;
    }

    public void setBiz(int biz) {
        this.biz = biz;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setStrainName(String strainName) {
        this.strainName = strainName;
    }

    public void setid(Long id) {
        this.id = id;
    }
}
