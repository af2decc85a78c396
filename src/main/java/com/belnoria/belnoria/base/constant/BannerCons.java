/*
 * Lists the integer jump types a banner can carry, each naming where a tap leads.
 */
package com.belnoria.belnoria.base.constant;

/**
 * @Description 通用banner跳转常量
 */
public class BannerCons {

    public static final int BANNER_JUMP_TYPE_H5 = 0;            //跳转h5
    public static final int BANNER_JUMP_TYPE_NEWS = 1;          //跳转资讯
    public static final int BANNER_JUMP_TYPE_ACTIVITY = 3;      //跳转活动
    public static final int BANNER_JUMP_TYPE_CLUB = 5;          //跳转俱乐部
    public static final int BANNER_JUMP_TYPE_GOODS = 9;         //跳转商城商品
    public static final int BANNER_JUMP_TYPE_LOTTERY = 10;      //跳转抽奖
    public static final int BANNER_JUMP_TYPE_TOPIC = 11;        //跳转车系专题
    public static final int BANNER_JUMP_BUY_CAR = 12;           //跳转首页购车
    public static final int BANNER_JUMP_TYPE_PARTNER = 51;      //跳转车宝合伙人路由
    public static final int BANNER_JUMP_DYNAMIC_DETAILS = 52;   //跳转动态详情

    /**
     * -1 lies outside every other value here, and 0 already means the H5 page, so -1 marks a
     * banner that ignores taps without colliding with a real target.
     */
    public static final int BANNER_JUMP_TYPE_NONE = -1;         //不做点击处理


    /**
     * The mall values 28 to 32 and the values 51 and 52 leave gaps, so these codes are not
     * ordinals and must be matched exactly.
     */
    public static final int BANNER_JUMP_TYPE_MALL_ACTIVITY = 28;         //商城-活动公共页面
    public static final int BANNER_JUMP_TYPE_MALL_GRASS = 29;         //商城-拔草页面
    public static final int BANNER_JUMP_TYPE_MALL_APPOINTMENT = 30;         //商城-预约页面
    public static final int BANNER_JUMP_TYPE_MALL_MINI_PROGRAM = 31;         //商城-小程序跳转
    public static final int BANNER_JUMP_TYPE_OTHER = 32;         //其他

}
