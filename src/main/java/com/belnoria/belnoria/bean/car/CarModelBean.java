/*
 * Describes one car series with brand, series and media fields, and adapts it to two display
 * interfaces: ICarModelName reads the Chinese series name, and IComChooseBean gets an id and a
 * label for a chooser. The Gson annotations let the same class parse responses that use either of
 * two keys for the series code and show name. Several fields are public as well as exposed through
 * getters, so writes may bypass the setters.
 */
package com.belnoria.belnoria.bean.car;

import com.belnoria.belnoria.bean.com.IComChooseBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CarModelBean implements Serializable, ICarModelName, IComChooseBean {

    public String brandCode;
    public String brandShowName;
    public Integer id;
    /**
     * Gson fills this from a JSON key "seriesCode" or "code", and writes it back out under
     * "seriesCode".
     */
    @SerializedName(value = "seriesCode", alternate = {"code"})
    public String seriesCode;
    public String seriesNameCn;
    @SerializedName(value = "seriesShowName", alternate = {"name"})
    public String seriesShowName;
    private List<String> bannerList;
    private String subSeriesNameCn;
    private String vehicleCover;

    @Override
    public String getModelName() {
        return getSeriesNameCn();
    }

    @Override
    public String getChooseId() {
        // Concatenating with an empty string turns the Integer into text, so a null id yields the
        // string "null" rather than throwing.
        return "" + getId();
    }

    @Override
    public String getChooseName() {
        // Joins brand and series names with no separator: brand "A" and series "B1" give "AB1",
        // and a null part appears as "null".
        return getBrandShowName() + getSeriesShowName();
    }


    public List<String> getBannerList() {
        return bannerList;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandShowName() {
        return brandShowName;
    }

    public Integer getId() {
        return id;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public String getSeriesNameCn() {
        return seriesNameCn;
    }

    public String getSeriesShowName() {
        return seriesShowName;
    }

    public String getSubSeriesNameCn() {
        return subSeriesNameCn;
    }

    public String getVehicleCover() {
        return vehicleCover;
    }

    public void setBannerList(List<String> bannerList) {
        this.bannerList = bannerList;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandShowName(String brandShowName) {
        this.brandShowName = brandShowName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public void setSeriesNameCn(String seriesNameCn) {
        this.seriesNameCn = seriesNameCn;
    }

    public void setSeriesShowName(String seriesShowName) {
        this.seriesShowName = seriesShowName;
    }

    public void setSubSeriesNameCn(String subSeriesNameCn) {
        this.subSeriesNameCn = subSeriesNameCn;
    }

    public void setVehicleCover(String vehicleCover) {
        this.vehicleCover = vehicleCover;
    }
}
