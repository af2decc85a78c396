/*
 * Carries one banner item: cover picture, name, type, media type, the jump fields that decide
 * where a tap leads, and a BannerRouteEnum. Everything is a plain field with a getter and setter;
 * the only derived value is isVideo(), computed from mediaType on each call.
 */
package com.belnoria.belnoria.base.entity;

import com.belnoria.belnoria.base.constant.BannerRouteEnum;

import java.io.Serializable;

public class BannerEntity implements Serializable {

    private String coverPicture;
    private int internalJumpType;
    private String internalJumpValue;
    private String jumpParameterPath;
    private String name;
    private int type;
    private int mediaType;
    /**
     * Typed as BannerRouteEnum rather than as a raw number like the other jump fields; it stays
     * null until setRouteEnum is called or a parser fills it.
     */
    private BannerRouteEnum routeEnum;

    public String getCoverPicture() {
        return coverPicture;
    }

    public int getInternalJumpType() {
        return internalJumpType;
    }

    public String getInternalJumpValue() {
        return internalJumpValue;
    }

    public String getJumpParameterPath() {
        return jumpParameterPath;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getName() {
        return name;
    }

    public BannerRouteEnum getRouteEnum() {
        return routeEnum;
    }

    public int getType() {
        return type;
    }

    /**
     * Only mediaType 2 counts as video; 0 (the value when nothing was set), 1 or any other value
     * returns false.
     */
    public boolean isVideo() {
        return mediaType == 2;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public void setInternalJumpType(int internalJumpType) {
        this.internalJumpType = internalJumpType;
    }

    public void setInternalJumpValue(String internalJumpValue) {
        this.internalJumpValue = internalJumpValue;
    }

    public void setJumpParameterPath(String jumpParameterPath) {
        this.jumpParameterPath = jumpParameterPath;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRouteEnum(BannerRouteEnum routeEnum) {
        this.routeEnum = routeEnum;
    }

    public void setType(int type) {
        this.type = type;
    }
}
