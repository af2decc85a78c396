/*
 * Models one administrative area (province, city or district level) for a wheel-style picker, with
 * codes, names, pinyin forms, coordinates and parent links. It plugs into the picker through
 * getPickerViewText, which shows the area name, and into sorting through compareTo, which orders
 * areas by their first letter. getAreaIdForInt gives a numeric form of the text area id, with 0
 * for anything unusable.
 */
package com.belnoria.belnoria.base.entity;

import android.text.TextUtils;

import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.widget.wheelview.interfaces.IPickerViewData;

import java.io.Serializable;

public class SelectCityEntity implements Serializable, IPickerViewData, Comparable<SelectCityEntity> {

    private String areaId;              //区域ID
    private int areaLevel;              //区域等级(地址层级 1 省级 2 市级 3区县级)
    private String areaName;            //区域名称
    private String cityCode;            //城市编码
    private String createTime;          //创建时间
    private String firstChar;           //拼音首字母
    private String id;                  //区域ID(非必填）
    private String jianPin;             //简拼
    private String lat;                 //纬度
    private String lng;                 //经度
    /**
     * Held as int while areaId is text, so comparing a child's parentId with a parent's id needs
     * getAreaIdForInt or a string conversion.
     */
    private int parentId;               //父级区域号
    private String parentName;
    private String parentPath;          //父级区域名称
    private String pinYin;              //拼音
    private String shortName;           //区域简称
    private String updateTime;          //更新时间

    /**
     * Parses areaId to int. Null or empty gives 0 without logging, and "110101" gives 110101. For
     * "abc", or a value beyond int range, parseInt throws; the exception text is logged at info
     * level and 0 is returned. A result of 0 therefore cannot tell a missing id from a real "0".
     */
    public int getAreaIdForInt() {
        if (!TextUtils.isEmpty(areaId)) {
            try {
                return Integer.parseInt(areaId);
            } catch (Exception e) {
                LogUtils.i(e.toString());
            }
        }
        return 0;
    }


    /**
     * Orders by firstChar using String.compareTo, a case-sensitive comparison by character code,
     * so "A" sorts before "B" and also before "a". firstChar must be non-null on both objects, or
     * a NullPointerException is thrown. Areas sharing a letter compare equal, and a stable sort
     * leaves them in their input order.
     */
    @Override
    public int compareTo(SelectCityEntity another) {
        return getFirstChar().compareTo(another.getFirstChar());
    }

    /**
     * The picker displays areaName, so a null name shows whatever the picker does with null text.
     */
    @Override
    public String getPickerViewText() {
        return getAreaName();
    }


    public String getAreaId() {
        return areaId;
    }

    public int getAreaLevel() {
        return areaLevel;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public String getId() {
        return id;
    }

    public String getJianPin() {
        return jianPin;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getParentPath() {
        return parentPath;
    }

    public String getPinYin() {
        return pinYin;
    }

    public String getShortName() {
        return shortName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaLevel(int areaLevel) {
        this.areaLevel = areaLevel;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJianPin(String jianPin) {
        this.jianPin = jianPin;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
