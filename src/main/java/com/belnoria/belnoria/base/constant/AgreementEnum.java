/*
 * Lists agreement documents, each pairing an integer code with a Chinese display title that
 * callers read through the getters.
 */
package com.belnoria.belnoria.base.constant;

public enum AgreementEnum {

    Privacy(1, "隐私协议"),                                     //隐私政策
    Register(2, "注册协议"),                                     //注册协议
    CarOrder(3, "汽车预定协议"),                                 //商城汽车预定协议
    NoticeOfGeneral(4, "大定协议告知书"),                        //大定协议告知书
    BtActive(5, "蓝牙钥匙激活协议"),                            //蓝牙钥匙激活协议
    VehicleRealName(6, "车联网卡实名登记责任告知书"),             //车联网卡实名登记
    MallBuy(7, "商城购买协议"),                                  //商城购买协议
    Logout(8, "注销协议"),                                      //注销协议
    Coin(9, "风行会员规则协议"),                                   //会员规则
    /**
     * Codes skip 10, 11, 17, 20 and 21, so a code cannot be mapped to a constant by ordinal or
     * index; match on getCode instead.
     */
    UserInfoForm(12, "个人信息收集清单"),                        //个人信息收集清单
    SdkUserInfoForm(13, "第三方SDK收集个人信息清单"),            //第三方SDK收集个人信息
    RealName(14, "实名认证协议"),                                //实名认证协议
    BuyCar(15, "购车问卷协议"),                                 //购车问卷协议
    PartnershipPlan(16, "规则介绍"),                           //分销协议
    DocumentInfo(18, "证件信息"),
    /**
     * Has its own code 19, separate from Privacy's code 1, although both trailing comments name
     * the same policy.
     */
    Privacy_SUMMARY(19, "隐私协议摘要"),                         //隐私政策

    SignRule(22,"签到规则"),
    ;

    private int code;
    private String tips;

    AgreementEnum(int code, String tips) {
        this.code = code;
        this.tips = tips;
    }

    public int getCode() {
        return code;
    }

    public String getTips() {
        return tips;
    }

    /**
     * Each enum constant is a single shared instance, so these setters change the code or title
     * for every user of that constant for the rest of the process.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
