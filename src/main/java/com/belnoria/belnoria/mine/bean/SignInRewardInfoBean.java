/*
 * Carries sign-in reward data in four public fields that are read and written directly, with no
 * accessors.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

public class SignInRewardInfoBean implements Serializable {
    public String rewardId; //奖励标识
    public int signInDay; //签到天数
    public String rewardListStr; //显示奖励
    public boolean needFillLogistics; //是否需要填写物流
}
