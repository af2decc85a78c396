/*
 * Mutable event carrying an int type and a city code string. The constructor sets both, and the
 * setters can replace either one afterwards.
 */
package com.belnoria.belnoria.bean.event;

public class ActivityListRefreshEvent {

    private int mType;
    private String cityCode;

    public ActivityListRefreshEvent(int type, String code) {
        mType = type;
        cityCode = code;
    }

    public String getCityCode() {
        return cityCode;
    }

    public int getType() {
        return mType;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setType(int type) {
        mType = type;
    }
}
