/*
 * Response shape with a success flag, a message and a list of VehicleItemBean entries. getAppId
 * takes the app id from the first entry only.
 */
package com.quariria.key.config.vehiclecommand.bean;

import java.util.ArrayList;

public class JsonConfigResponse {

    private boolean success;

    private String msg;

    private ArrayList<VehicleItemBean> data;

    /**
     * Returns "" when success is false, when the list is empty or was never set, or when its first
     * entry is null. Otherwise it returns that entry's appId, which can itself be null.
     */
    public String getAppId() {

        if (!isSuccess()) {
            return "";
        }

        if (getData().isEmpty()) {
            return "";
        }

        if (getData().get(0) == null) {
            return "";
        }

        return getData().get(0).getAppId();
    }

    public ArrayList<VehicleItemBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(ArrayList<VehicleItemBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
