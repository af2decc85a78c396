/*
 * Defines the route strings for the activity module, from detail and creation screens to team-up,
 * member and poster pages. Each is "/activity/" plus a suffix, such as
 * "/activity/activity_detail".
 */
package com.belnoria.belnoria.routerpath.path;

/**
 * 活动模块
 */
public class ActivityPath extends BasePath {

    /**
     * Taken from BasePath. Since it is a constant expression, every route built from it below is
     * also a compile-time constant.
     */
    private static final String ACTIVITY_PREFIX = PATH_BASE_ACTIVITY;

    //活动详情
    public static final String ACTIVITY_DETAIL = ACTIVITY_PREFIX+"activity_detail";

    //发起活动
    public static final String ACTIVITY_CREATE = ACTIVITY_PREFIX+"activity_create";

    //真人桌游
    public static final String ACTIVITY_GAME = ACTIVITY_PREFIX+"activity_game";

    //组队
    public static final String ACTIVITY_RELATION = ACTIVITY_PREFIX+"activity_relation";

    //真人桌游分享
    public static final String ACTIVITY_GAME_SHARE = ACTIVITY_PREFIX+"activity_game_share";

    //选择活动类型
    public static final String ACTIVITY_TYPE = ACTIVITY_PREFIX+"activity_type";

    //活动成员
    public static final String ACTIVITY_MEMBER = ACTIVITY_PREFIX+"activity_member";

    //电子海报
    public static final String ACTIVITY_PRINT = ACTIVITY_PREFIX+"activity_print";

}
