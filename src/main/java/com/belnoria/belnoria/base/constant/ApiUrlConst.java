/*
 * Holds the path prefixes that select each backend module. Each ends in a slash so an endpoint
 * name can be appended directly, as CommentRouteEnum does with exterior/comment/list. Every prefix
 * sits under the customer segment that HOST_APPEND names.
 */
package com.belnoria.belnoria.base.constant;

/**
 * Some prefixes begin with a slash and some do not, so code that joins them to a base URL must
 * handle both forms. HOST_COMMUNITY_MESSAGE_API and HOST_MESSAGE_API name the same module and
 * differ only by that leading slash.
 */
public class ApiUrlConst {

    /**
     * App注册登录路由前缀
     */
    public static final String HOST_REGISTER_API = "/customer/app-vip-user/";

    /**
     * 动态接口路由前缀
     */
    public static final String HOST_COMMUNITY_DYNAMIC_API = "customer/app-dynamic/";

    /**
     * 消息接口路由前缀
     */
    public static final String HOST_COMMUNITY_MESSAGE_API = "customer/app-message/";

    /**
     * 社区活动接口路由前缀
     */
    public static final String HOST_COMMUNITY_ACTIVITY_API = "customer/app-activity/";

    /**
     * 俱乐部接口路由前缀
     */
    public static final String HOST_CLUB_ACTIVITY_API = "customer/app-club/";

    /**
     * 商城接口路由前缀
     */
    public static final String HOST_MALL_API = "/customer/app-mall/";

    /**
     * 车服务接口路由前缀
     */
    public static final String HOST_SERVE_API = "customer/app-service/";


    /**
     * 资讯活动接口路由前缀
     */
    public static final String HOST_NEWS_ACTIVITY_API = "customer/app-news/";

    /**
     * 口碑活动接口路由前缀
     */
    public static final String HOST_REPUTATION_ACTIVITY_API = "customer/app-reputation/";

    /**
     * 问答接口路由前缀
     */
    public static final String HOST_QUESTION_ACTIVITY_API = "customer/app-question/";

    /**
     * 搜索接口路由前缀
     */
    public static final String HOST_SEARCH_API = "customer/app-search/";

    /**
     * 地址管理接口路由前缀
     */
    public static final String HOST_ADDRESS = "/customer/base-data/";



    /**
     * 层级公共路由前缀
     */
    public static final String HOST_APPEND = "/customer/";

    /**
     * 爱车接口路由前缀
     */
    public static final String HOST_VEHICLE = "/customer/app-love-car/";

    /**
     * 购车接口路由前缀
     */
    public static final String HOST_BUY_CAR = "/customer/app-buy-car/";

    /**
     * 消息接口路由前缀
     */
    public static final String HOST_MESSAGE_API = "/customer/app-message/";

    /**
     * 公共路由前缀
     */
    public static final String HOST_SCRM = "/customer/app-scrm/";

    /**
     * 腾讯客服 请求路由
     */
    public static final String HOST_TENCENT = "/customer/tencent-saas/";
}
