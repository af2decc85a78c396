/*
 * Maps a banner source type to the app tab and page it belongs to; getTypeEnum turns a raw type
 * number into a constant.
 */
package com.belnoria.belnoria.base.constant;

/**
 * Banner路由枚举
 */

public enum BannerRouteEnum {

    RecommendHome(1, "发现", "推荐"),
    ClubHome(2, "发现", "俱乐部"),
    ActivityHome(3, "发现", "活动"),
    ServiceHome(4, "服务", "服务首页"),
    CarUseGuide(5, "服务", "用车指南"),
    OilHome(6, "服务", "油价趋势"),
    CarList(7, "我的", "车辆管理列表"),
    QuestionHome(8, "发现", "问答"),
    Calendar(9, "我的", "日历"),
    TaskCenter(10, "我的", "用户任务中心"),
    HomeAdv(13, "首页广告", "首页广告"),
    MallAdv(14, "商城弹窗", "商城弹窗"),
    ;

    private final int type;
    private final String tabName;
    private final String pageName;

    BannerRouteEnum(int type, String tabName, String pageName) {
        this.type = type;
        this.tabName = tabName;
        this.pageName = pageName;
    }

    /**
     * Scans values() for a matching type and returns null for 0 or any unmatched number. For
     * example, 13 gives HomeAdv, while 11 and 12, which no constant uses, give null, so callers
     * must check for null.
     */
    public static BannerRouteEnum getTypeEnum(int source) {
        if (source != 0) {
            for (BannerRouteEnum bre : BannerRouteEnum.values()) {
                if (source == bre.getType()) {
                    return bre;
                }
            }
        }
        return null;
    }

    public String getPageName() {
        return pageName;
    }

    public String getTabName() {
        return tabName;
    }

    public int getType() {
        return type;
    }
}
