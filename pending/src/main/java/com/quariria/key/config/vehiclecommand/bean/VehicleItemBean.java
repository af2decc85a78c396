/*
 * One entry of the response's data array: an app id, a model, vehicle status parsed into a
 * Regulation, a command list and an SDK config list.
 */
package com.quariria.key.config.vehiclecommand.bean;

import com.google.gson.annotations.SerializedName;
import com.quariria.key.config.vehicleinfo.convert.Regulation;

import java.util.ArrayList;

/**
 * Json里面 data 内部数据结构包含的内容
 */

public class VehicleItemBean {

    private String appId;

    private String model;

    /**
     * Gson reads this field from the JSON key vehicleStatus.
     */
    @SerializedName("vehicleStatus")
    private Regulation vehicleInfo;

    private ArrayList<CommandBean> commandList;

    private ArrayList<SDKConfigBean> sdkList;

    public ArrayList<CommandBean> getCommandList() {
        // Returns a fresh empty list when none was set, so callers can loop without a null check.
        // Items added to that fresh list are not kept.
        return commandList == null ? new ArrayList<>() : commandList;
    }

    public String getAppId() {
        return appId;
    }

    public String getModel() {
        return model;
    }

    public ArrayList<SDKConfigBean> getSdkList() {
        // Unlike getCommandList, this getter returns null when no list was set.
        return sdkList;
    }

    public Regulation getVehicleInfo() {
        return vehicleInfo;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCommandList(ArrayList<CommandBean> commandList) {
        this.commandList = commandList;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSdkList(ArrayList<SDKConfigBean> sdkList) {
        this.sdkList = sdkList;
    }

    public void setVehicleInfo(Regulation vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }
}
