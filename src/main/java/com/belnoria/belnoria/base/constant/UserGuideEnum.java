/*
 * Names the app's main screens, each with a Chinese touch-point label. Constant names mix leading
 * lower and upper case, and valueOf is case sensitive.
 */
package com.belnoria.belnoria.base.constant;

public enum UserGuideEnum {
    // 首页
    mainView("首页"),
    // 发现
    findMainView("发现"),
    //  广场
    DynamicView("广场"),
    //  活动
    ActivityHomeHomeView("活动"),
    //  口碑
    PraiseView("口碑"),
    //  互助
    QuestionView("互助"),
    //  服务
    ServeMainView("服务"),
    //  购车
    BuyCarMainView("购车"),
    //  商城
    MallMainView("商城"),
    //  我的
    mineMainView("我的");


    private String touchPoint;

    UserGuideEnum(String touchPoint) {
        this.touchPoint = touchPoint;
    }

    public String getTouchPoint() {
        return touchPoint;
    }

    /**
     * Changes the label on the shared constant, so every holder sees the new value.
     */
    public void setTouchPoint(String touchPoint) {
        this.touchPoint = touchPoint;
    }
}
