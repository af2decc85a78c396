/*
 * Models an area list response: a version number plus a list of ListBean entries, each describing
 * one area with its id, level, names, pinyin forms, coordinates and parent details. The outer
 * fields are public with no accessors, while the nested bean offers getters and setters alongside
 * mostly public fields, so both routes reach the same values. Nothing here sorts, filters or links
 * entries; the parent relation exists only as parentId and the parent name and path strings.
 */
package com.belnoria.belnoria.bean.car;

import java.io.Serializable;
import java.util.List;

public class CityGetAreaId implements Serializable {

    /**
     * Not initialised here, so it stays null until assigned and must be checked before iterating.
     */
    public List<ListBean> list;
    /**
     * Defaults to 0 when never assigned, which cannot be told apart from a real version 0.
     */
    public int version;



    /**
     * Static so it can be created without an outer CityGetAreaId instance, and Serializable so the
     * list can be serialized together with its container.
     */
    public static class ListBean implements Serializable{

        public int areaId;
        public int areaLevel;
        public String areaName;
        /**
         * The only private field in this bean, reachable solely through getCityCode and
         * setCityCode.
         */
        private String cityCode;
        public String firstChar;
        public String jianPin;
        /**
         * lat and lng are kept as strings, so callers must parse them and handle null or
         * non-numeric text themselves.
         */
        public String lat;
        public String licenseCityFlag;
        public String lng;
        /**
         * An int, so an unset parentId reads as 0, indistinguishable from a parent whose id really
         * is 0.
         */
        public int parentId;
        public String parentName;
        public String parentPath;
        public String parentShortName;
        public String pinYin;
        public String shortName;
        /**
         * subArea and zipCode are typed Object, so their runtime type depends on whatever filled
         * them and callers must check it before casting.
         */
        public Object subArea;
        public Object zipCode;

        public int getAreaId() {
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

        public String getFirstChar() {
            return firstChar;
        }

        public String getJianPin() {
            return jianPin;
        }

        public String getLat() {
            return lat;
        }

        public String getLicenseCityFlag() {
            return licenseCityFlag;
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

        public String getParentShortName() {
            return parentShortName;
        }

        public String getPinYin() {
            return pinYin;
        }

        public String getShortName() {
            return shortName;
        }

        public Object getSubArea() {
            return subArea;
        }

        public Object getZipCode() {
            return zipCode;
        }

        public void setAreaId(int areaId) {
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

        public void setFirstChar(String firstChar) {
            this.firstChar = firstChar;
        }

        public void setJianPin(String jianPin) {
            this.jianPin = jianPin;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLicenseCityFlag(String licenseCityFlag) {
            this.licenseCityFlag = licenseCityFlag;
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

        public void setParentShortName(String parentShortName) {
            this.parentShortName = parentShortName;
        }

        public void setPinYin(String pinYin) {
            this.pinYin = pinYin;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public void setSubArea(Object subArea) {
            this.subArea = subArea;
        }

        public void setZipCode(Object zipCode) {
            this.zipCode = zipCode;
        }
    }
}
