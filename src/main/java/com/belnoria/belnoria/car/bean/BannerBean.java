/*
 * Serializable banner entry holding a cover picture string, a jump path string and an int type,
 * read and written only through plain getters and setters. The strings start as null and type
 * starts as 0.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * 轮播图实体
 */
public class BannerBean  implements Serializable {

    private String coverPicture;
    private String jumpParameterPath;
    /**
     * Defaults to 0; this class gives the values no meaning.
     */
    private int type;

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public String getJumpParameterPath() {
        return jumpParameterPath;
    }

    public void setJumpParameterPath(String jumpParameterPath) {
        this.jumpParameterPath = jumpParameterPath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
