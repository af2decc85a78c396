/*
 * Describes one medal: its text, three icon slots and two int status codes. isWear and isLightUp
 * turn those codes into booleans, and setWear writes the wear code back from a boolean.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

public class MedalItemBean implements Serializable{

    private String description;
    private MedalIconBean iconImage;
    private MedalIconBean iconImageLightUp;
    private String id;
    private int lightStatus;//0:未点亮 1:已点亮
    private long lightTime;
    private MedalIconBean mainImage;
    private String name;
    private int wearStatus;//0:未佩戴 1:已佩戴

    /**
     * True only when wearStatus is exactly 1; the default 0 and any other value read as not worn.
     */
    public boolean isWear(){
        return wearStatus==1;
    }

    /**
     * Applies the same test to lightStatus: only 1 counts as lit, so a medal whose status was
     * never set reads false.
     */
    public boolean isLightUp(){
        return lightStatus==1;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Nothing here chooses between iconImage and iconImageLightUp based on lightStatus; the caller
     * picks which icon to use.
     */
    public MedalIconBean getIconImage() {
        return iconImage;
    }

    public void setIconImage(MedalIconBean iconImage) {
        this.iconImage = iconImage;
    }

    public MedalIconBean getIconImageLightUp() {
        return iconImageLightUp;
    }

    public void setIconImageLightUp(MedalIconBean iconImageLightUp) {
        this.iconImageLightUp = iconImageLightUp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLightStatus() {
        return lightStatus;
    }

    public void setLightStatus(int lightStatus) {
        this.lightStatus = lightStatus;
    }

    public long getLightTime() {
        return lightTime;
    }

    public void setLightTime(long lightTime) {
        this.lightTime = lightTime;
    }

    public MedalIconBean getMainImage() {
        return mainImage;
    }

    public void setMainImage(MedalIconBean mainImage) {
        this.mainImage = mainImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWearStatus() {
        return wearStatus;
    }

    public void setWearStatus(int wearStatus) {
        this.wearStatus = wearStatus;
    }

    /**
     * Maps true to 1 and false to 0, so isWear then agrees with the argument; for example,
     * setWear(true) makes getWearStatus return 1.
     */
    public void setWear(boolean wear) {
        this.wearStatus = wear?1:0;
    }
}
