/*
 * Holds one advertisement as plain mutable data: a name, a picture, an ad type and a set of jump
 * fields (jump type, internal jump type and value, parameter path) that describe where a tap
 * leads. The outer class and the nested HoverInfoEntity have the same getters and setters over the
 * same Java field names. Only the nested class carries Gson @SerializedName annotations, so the
 * two read different JSON keys. Neither class checks anything: unset ints stay 0 and unset strings
 * stay null.
 */
package com.belnoria.belnoria.base.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no annotations, Gson by default reads each field from a JSON key spelled exactly like the
 * field, such as adPicture; a missing key leaves the int fields at 0 and the String fields at
 * null.
 */
public class AdvertisementEntity implements Serializable {

    private int adInternalJumpType;
    private String adInternalJumpValue;
    private String adJumpParameterPath;
    private int adJumpType;
    private String adName;
    private String adPicture;
    private int adType;

    public int getAdInternalJumpType() {
        return adInternalJumpType;
    }

    public void setAdInternalJumpType(int adInternalJumpType) {
        this.adInternalJumpType = adInternalJumpType;
    }

    public String getAdInternalJumpValue() {
        return adInternalJumpValue;
    }

    public void setAdInternalJumpValue(String adInternalJumpValue) {
        this.adInternalJumpValue = adInternalJumpValue;
    }

    public String getAdJumpParameterPath() {
        return adJumpParameterPath;
    }

    public void setAdJumpParameterPath(String adJumpParameterPath) {
        this.adJumpParameterPath = adJumpParameterPath;
    }

    public int getAdJumpType() {
        return adJumpType;
    }

    public void setAdJumpType(int adJumpType) {
        this.adJumpType = adJumpType;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getAdPicture() {
        return adPicture;
    }

    public void setAdPicture(String adPicture) {
        this.adPicture = adPicture;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    /**
     * Static nested and not a subclass of the outer class, so an AdvertisementEntity cannot be
     * passed where a HoverInfoEntity is expected even though both have the same accessors; moving
     * data between them means copying each field.
     */
    public static class HoverInfoEntity implements Serializable {

        /**
         * Each annotation maps an su-prefixed JSON key onto the ad-prefixed field, for example
         * suPicture fills adPicture; no alternate names are given, so a payload using the outer
         * class's adPicture key leaves this field unset.
         */
        @SerializedName(value = "suInternalJumpType")
        private int adInternalJumpType;
        @SerializedName(value = "suInternalJumpValue")
        private String adInternalJumpValue;
        @SerializedName(value = "suJumpParameterPath")
        private String adJumpParameterPath;
        @SerializedName(value = "suJumpType")
        private int adJumpType;
        @SerializedName(value = "suName")
        private String adName;
        @SerializedName(value = "suPicture")
        private String adPicture;
        @SerializedName(value = "suType")
        private int adType;

        public int getAdInternalJumpType() {
            return adInternalJumpType;
        }

        public void setAdInternalJumpType(int adInternalJumpType) {
            this.adInternalJumpType = adInternalJumpType;
        }

        public String getAdInternalJumpValue() {
            return adInternalJumpValue;
        }

        public void setAdInternalJumpValue(String adInternalJumpValue) {
            this.adInternalJumpValue = adInternalJumpValue;
        }

        public String getAdJumpParameterPath() {
            return adJumpParameterPath;
        }

        public void setAdJumpParameterPath(String adJumpParameterPath) {
            this.adJumpParameterPath = adJumpParameterPath;
        }

        public int getAdJumpType() {
            return adJumpType;
        }

        public void setAdJumpType(int adJumpType) {
            this.adJumpType = adJumpType;
        }

        public String getAdName() {
            return adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public String getAdPicture() {
            return adPicture;
        }

        public void setAdPicture(String adPicture) {
            this.adPicture = adPicture;
        }

        public int getAdType() {
            return adType;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }
    }
}
