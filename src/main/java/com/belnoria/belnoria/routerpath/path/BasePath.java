/*
 * Holds the shared first path segment for each module, which subclasses put in front of their own
 * suffixes to form routes like "/mall/pay". Every prefix starts and ends with a slash, so a suffix
 * is appended with no separator of its own.
 */
package com.belnoria.belnoria.routerpath.path;

/**
 * The prefixes are protected, so only subclasses and classes in this package can read them. All
 * are compile-time constants, so the strings are copied into callers when those callers compile,
 * and changing one needs every user rebuilt.
 */
public class BasePath {
    //主模块
    protected static final String PATH_BASE_MAIN = "/main/";
    //首页
    protected static final String PATH_BASE_HOME = "/home/";
    //联盟
    protected static final String PATH_BASE_LINK = "/link/";
    //账号
    protected static final String PATH_BASE_ACCOUNT= "/account/";
    //地图
    protected static final String PATH_BASE_MAP = "/map/";
    //公共
    protected static final String PATH_BASE_COM = "/common/";
    //地点
    protected static final String PATH_BASE_PLACE= "/place/";
    //生活
    protected static final String PATH_BASE_LIFE = "/life/";
    //问答
    protected static final String PATH_BASE_QA = "/qa/";
    //教程
    protected static final String PATH_BASE_TEACH = "/tech/";
    //车联网
    protected static final String PATH_BASE_VEHICLE = "/vehicle/";
    //我的
    protected static final String PATH_BASE_MINE = "/mine/";
    //汽车
    protected static final String PATH_BASE_CAR = "/car/";
    //服务
    protected static final String PATH_BASE_SERVE = "/serve/";
    //即时通讯
    protected static final String PATH_BASE_IM = "/im/";
    //发现
    protected static final String PATH_BASE_FIND = "/find/";
    // 车友会-发布的动态
    protected static final String PATH_CAR_DYNAMIC = "/dynamic/";
    // 车友会
    protected static final String PATH_CAR_CLUB = "/carclub/";
    //个人相关
    protected static final String PATH_BASE_PERSONAL = "/personal/";
    //商城
    protected static final String PATH_BASE_MALL = "/mall/";
    //游戏
    protected static final String PATH_BASE_GAME = "/game/";
    //实名认证
    protected static final String PATH_BASE_AUTH = "/authentication/";
    //协议
    protected static final String PATH_BASE_PROTOCOL = "/protocol/";
    //活动
    protected static final String PATH_BASE_ACTIVITY = "/activity/";

}
