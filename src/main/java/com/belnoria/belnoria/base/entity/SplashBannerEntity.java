/*
 * Extends BannerEntity with a banner type and a countdown length for the splash screen.
 */
package com.belnoria.belnoria.base.entity;

import java.io.Serializable;

public class SplashBannerEntity extends BannerEntity implements Serializable {

    private String bannerType;      //会员类型
    /**
     * Defaults to 0 when unset; the value is not clamped here.
     */
    private long countdownDuration; //倒计时（毫秒）

    public String getBannerType() {
        return bannerType;
    }

    public long getCountdownDuration() {
        return countdownDuration;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setCountdownDuration(long countdownDuration) {
        this.countdownDuration = countdownDuration;
    }

}
