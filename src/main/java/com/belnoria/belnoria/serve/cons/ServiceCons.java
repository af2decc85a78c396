/*
 * Defines twelve string constants whose values are the Chinese labels of owner service cards, the
 * same text each Javadoc shows after its prefix.
 */
package com.belnoria.belnoria.serve.cons;

/**
 * Each value is a compile-time constant, so Java copies the literal into every class that uses it.
 * A changed label takes effect there only after those classes are recompiled, and matching against
 * a label needs exactly the same text.
 */
public class ServiceCons {

    /**
     * 服务卡-电费补贴
     */
    public static final String SERVICE_OWNER_ALLOWANCE = "电费补贴";
    /**
     * 服务卡-公共充电
     */
    public static final String SERVICE_OWNER_RECHARGE = "公共充电";
    /**
     * 服务卡-充电地图
     */
    public static final String SERVICE_OWNER_RECHARGE_MAP = "充电地图";
    /**
     * 服务卡-用车指南
     */
    public static final String SERVICE_OWNER_CAR_USE_GUIDE = "用车指南";
    /**
     * 服务卡-保养套餐
     */
    public static final String SERVICE_OWNER_MAINTENANCE_PACKAGE = "保养套餐";
    /**
     * 服务卡-正品查询
     */
    public static final String SERVICE_OWNER_CHECK_SECURITY = "正品查询";
    /**
     * 服务卡-车辆延保
     */
    public static final String SERVICE_OWNER_CAR_WARRANTY = "车辆延保";
    /**
     * 服务卡-优惠加油
     */
    public static final String SERVICE_OWNER_OIL = "优惠加油";
    /**
     * 服务卡-便捷服务
     */
    public static final String SERVICE_OWNER_FAST_SERVE = "便捷服务";
    /**
     * 服务卡-紧急救援
     */
    public static final String SERVICE_OWNER_EMERGENCY_RESCUE = "紧急救援";
    /**
     * 服务卡-维保预约
     */
    public static final String SERVICE_OWNER_SCHEDULED_MAINTENANCE = "维保预约";
    /**
     * 服务卡-维修进度
     */
    public static final String SERVICE_OWNER_MAINTENANCE_PROGRESS_LIST = "维修进度";
}
